/*
 * Shows an integer count as text, and only while the value is at least 1, capping the displayed
 * text at "99+". setValue sets both the visibility and the text, and the setVisibility override
 * keeps the badge hidden for zero or negative values.
 */
package ru.gardetra.sbis.design.view_ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Бейдж для отрисовки числа
 */
public class BadgeView2 extends androidx.appcompat.widget.AppCompatTextView {

    public int value;

    public BadgeView2(Context context) {
        this(context, null);
    }

    public BadgeView2(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setValue(0);
    }

    /**
     * Values above 99 show as "99+". Smaller values show as plain digits, so 99 shows "99".
     */
    private String getBadgeString() {
        return value > 99 ? String.valueOf(99) + "+" : String.valueOf(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(final int value) {
        // The value is stored first because the setVisibility override reads it on the next line.
        this.value = value;
        if (value < 1) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }

        setText(getBadgeString());
    }

    @Override
    public void setVisibility(int visibility) {
        // Ignores any request to show the badge while the value is below 1, even from outside
        // callers. GONE and INVISIBLE still pass through.
        if (visibility == VISIBLE && value < 1)
            return;
        super.setVisibility(visibility);
    }
}
