/*
 * Implements the time-picker contract by returning a TimePickerDialogFragment built from the given
 * hour, minute and 24-hour flag.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timepicker

import androidx.fragment.app.DialogFragment

internal class TimePickerModule : TimePickerModuleContract {

    override fun createFragment(hourOfDay: Int, minute: Int, is24HourView: Boolean): DialogFragment {
        return TimePickerDialogFragment.createInstance(hourOfDay, minute, is24HourView)
    }
}
