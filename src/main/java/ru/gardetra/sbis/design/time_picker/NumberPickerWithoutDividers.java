package ru.gardetra.sbis.design.time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Барабан выбора числа без разделительных линий вокруг выбранного значения.
 * Цвет текста берётся из {@link #getTextColor()}, который наследники могут переопределить.
 */
public class NumberPickerWithoutDividers extends NumberPicker {

    public NumberPickerWithoutDividers(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectionDividerHeight(0);
        setTextColor(getTextColor());
    }
}
