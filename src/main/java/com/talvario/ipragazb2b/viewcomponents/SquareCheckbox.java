/*
 * Checkbox subclass with only the XML inflation constructor and no behavior of its own.
 */
package com.talvario.ipragazb2b.viewcomponents;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class SquareCheckbox extends AppCompatCheckBox {
    public SquareCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
