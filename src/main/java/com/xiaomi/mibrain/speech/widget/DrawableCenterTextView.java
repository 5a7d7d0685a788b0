/*
 * Centres a TextView's left compound drawable and its text as one block by shifting the whole
 * default drawing to the right.
 */
package com.xiaomi.mibrain.speech.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose left drawable and text are drawn together in the middle of the view.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        float contentWidth = getPaint().measureText(getText().toString());
        if (left != null) {
            contentWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        // free is the inner width minus the text, icon and padding. A 300px view with 20px padding
        // on each side holds 260px; 150px of text plus a 24px icon and 6px padding take 180px, so
        // free is 80 and the content moves 40px.
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
        canvas.save();
        // Content wider than the space makes free negative, and the clamp to 0 leaves the normal
        // left-aligned drawing.
        canvas.translate(Math.max(0, free / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
