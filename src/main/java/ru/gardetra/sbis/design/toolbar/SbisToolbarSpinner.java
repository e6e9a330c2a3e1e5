/*
 * A spinner that drops a click arriving within 300 ms of an accepted one and reports every call to
 * setSelection to its listener. Each constructor calls setupDropDownOffset. That method turns
 * clicks on and moves the drop-down down by the theme's actionBarSize. performClick clears
 * clickEnabled and posts a main-looper task that sets it back to true after 300 ms.
 */
package ru.gardetra.sbis.design.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Реализация спиннера для дизайнового тулбара
 * чтобы исключить дублирование нажатий
 */
public class SbisToolbarSpinner extends AppCompatSpinner {

    public boolean clickEnabled;

    public SbisToolbarSpinner(Context context) {
        super(context);
        setupDropDownOffset();
    }

    public SbisToolbarSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDropDownOffset();
    }

    public SbisToolbarSpinner(Context context, int mode) {
        super(context, mode);
        setupDropDownOffset();
    }

    public SbisToolbarSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupDropDownOffset();
    }

    public SbisToolbarSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
        setupDropDownOffset();
    }

    @Override
    public void setSelection(int position, boolean animate) {
        super.setSelection(position, animate);
        final OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null) {
            // The listener is called directly even when position equals the current selection, and
            // it receives a null view. Listener code therefore must not use the view argument.
            listener.onItemSelected(this, null, position, getItemIdAtPosition(position));
        }
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        final OnItemSelectedListener listener = getOnItemSelectedListener();
        if (listener != null) {
            listener.onItemSelected(this, null, position, getItemIdAtPosition(position));
        }
    }

    public final void setupDropDownOffset() {
        clickEnabled = true;
        final TypedArray a =
                getContext().getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.actionBarSize});
        try {
            setDropDownVerticalOffset((int) a.getDimension(0, 0));
        } finally {
            // Recycling in finally returns the TypedArray even if setDropDownVerticalOffset
            // throws.
            a.recycle();
        }
    }

    @Override
    public boolean performClick() {
        boolean performedClick = false;
        // While clickEnabled is false the click is swallowed and false is returned. clickEnabled
        // is public, so other code can also turn clicks off or back on.
        if (clickEnabled) {
            clickEnabled = false;
            performedClick = super.performClick();
            // A fresh main-looper Handler is made on each accepted click. enableClicks runs on the
            // main thread 300 ms later, whatever the thread that clicked.
            new Handler(Looper.getMainLooper()).postDelayed(this::enableClicks, 300);
        }
        return performedClick;
    }

    private void enableClicks() {
        clickEnabled = true;
    }
}
