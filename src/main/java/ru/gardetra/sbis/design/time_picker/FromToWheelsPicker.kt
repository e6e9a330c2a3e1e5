/*
 * Hour range picker made from two `WheelsHourPicker` views inflated from a layout into this
 * horizontal row. `init` must inflate the layout before looking up both pickers, so the properties
 * and listener setters can delegate to them right after construction. Every property and setter
 * here simply reads or writes one of the two wheels.
 */
package ru.gardetra.sbis.design.time_picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker

/**
 * Выбор диапазона часов двумя барабанами: с [hoursFrom] (0-23) по [hoursTo] (1-24).
 */
class FromToWheelsPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val fromPicker: WheelsHourPicker
    private val toPicker: WheelsHourPicker

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.time_picker_from_to_hours_picker, this, true)
        fromPicker = findViewById(R.id.time_picker_from_hour_picker)
        toPicker = findViewById(R.id.time_picker_to_hour_picker)
    }

    /** Час начала диапазона. */
    var hoursFrom: Int
        get() = fromPicker.value
        set(value) {
            // Passed to the start wheel unchanged; any range limit belongs to the wheel itself.
            fromPicker.value = value
        }

    /** Час конца диапазона. */
    var hoursTo: Int
        get() = toPicker.value
        set(value) {
            // Passed to the end wheel unchanged. The start hour is not compared with it here.
            toPicker.value = value
        }

    /** Слушатель смены часа начала. */
    fun setHoursFromPickerOnValueChangedListener(listener: NumberPicker.OnValueChangeListener) =
        fromPicker.setOnValueChangedListener(listener)

    /** Слушатель смены часа конца. */
    fun setHoursToPickerOnValueChangedListener(listener: NumberPicker.OnValueChangeListener) =
        toPicker.setOnValueChangedListener(listener)
}
