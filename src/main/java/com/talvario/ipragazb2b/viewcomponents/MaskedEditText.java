package com.talvario.ipragazb2b.viewcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field that knows the MaskedLayout that wraps it.
 */
public class MaskedEditText extends AppCompatEditText {
    private MaskedLayout maskedLayout;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaskedLayout(MaskedLayout maskedLayout) {
        this.maskedLayout = maskedLayout;
    }
}
