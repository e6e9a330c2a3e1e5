package ru.gardetra.sbis.design.moneyview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class SingleLineGradientTextView extends AppCompatTextView {

    public float measuredTextWidth;

    public SingleLineGradientTextView(Context context) {
        super(context, null, 0);
        configureSingleLine();
    }

    public SingleLineGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        configureSingleLine();
    }

    public SingleLineGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configureSingleLine();
    }

    /**
     * With the text on a single line, its measured width matches the width that is drawn.
     */
    public final void configureSingleLine() {
        setSingleLine();
        setMaxLines(1);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The fade is applied only when the text measured in setText is wider than the view, and
        // taken off text that fits.
        if (getWidth() >= measuredTextWidth) {
            getPaint().setShader(null);
            return;
        }

        // Text does not fit: fade its tail out with a gradient
        int gradientSize = getResources().getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.gradient_size);
        // If the view is narrower than the gradient, the fade covers the whole width. For example,
        // width 100 and gradient 40 fade from 60 to 100, while width 30 fades from 0 to 30.
        int gradientStartX = getWidth() > gradientSize
                             ? getWidth() - gradientSize
                             : 0;
        getPaint().setShader(new LinearGradient(gradientStartX, 0, getWidth(), 0, getCurrentTextColor(), Color.TRANSPARENT, Shader.TileMode.CLAMP));
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // A null text counts as zero width, so it always fits. The layout pass then sets or clears
        // the fade, even when the view keeps its size.
        measuredTextWidth = text != null ? getPaint().measureText(String.valueOf(text)) : 0;
        requestLayout();
    }
}
