/*
 * FrameLayout wrapper with only the inflation constructor, so it is meant to be declared in layout
 * XML.
 */
package com.talvario.ipragazb2b.viewcomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The wrapper layout of a MaskedEditText.
 */
public class MaskedLayout extends FrameLayout {
    public MaskedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
