/*
 * Sets up a wheel picker with 24 hour labels. The constructor reads XML attributes for the label
 * pattern and whether hours start at zero, then setUpValues builds the labels and range from them,
 * so both fields must be set before it runs.
 */
package ru.gardetra.sbis.design.time_picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import java.util.Locale;

public class WheelsHourPicker extends NumberPickerWithoutDividers {

    public String labelPattern;

    public boolean midnightHourAsZero = false;

    public WheelsHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public final void readAttributes(@NonNull AttributeSet attrs) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TimePickerWheelsHourPicker, 0, 0);
        midnightHourAsZero = a.getBoolean(R.styleable.TimePickerWheelsHourPicker_midnightHourAsZero, false);
        labelPattern = a.getString(R.styleable.TimePickerWheelsHourPicker_labelPattern);
        // A missing or empty pattern falls back to two-digit zero padding.
        if (TextUtils.isEmpty(labelPattern)) {
            labelPattern = "%02d";
        }
        a.recycle();
        setUpValues();
    }

    public final void setUpValues() {
        final String[] hours;
        final int minimumValue;
        if (midnightHourAsZero) {
            minimumValue = 0;
        } else {
            minimumValue = 1;
        }
        final int valuesSize = 24;
        hours = new String[valuesSize];
        final Locale locale = Locale.getDefault();
        // Format array:
        for (int i = 0; i < valuesSize; i++) {
            // For example, with midnightHourAsZero false and "%02d", i = 0 gives "01" and i = 23
            // gives "24"; with it true the labels run "00" to "23".
            hours[i] = String.format(locale, labelPattern, minimumValue + i);
        }
        setSaveFromParentEnabled(false);
        setSaveEnabled(true);
        setMinValue(minimumValue);
        // The range spans 24 values, 1..24 or 0..23, matching the length of the displayed array.
        setMaxValue(minimumValue + valuesSize - 1);
        setDisplayedValues(hours);
        setWrapSelectorWheel(true);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setValue(minimumValue);    // Set first displayed value
    }

    @Override
    public int getTextColor() {

        final TypedValue outValue = new TypedValue();
        // Falls back to black when the theme does not define the wheel text color.
        if (getContext().getTheme().resolveAttribute(R.attr.time_picker_wheel_text_color, outValue, true)) {
            return outValue.data;
        } else {
            return Color.BLACK;
        }

    }
}
