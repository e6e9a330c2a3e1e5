/*
 * Shows a platform TimePickerDialog seeded from the arguments that createInstance writes, and
 * reports the confirmed time as a ChangeTime navigation event through ExternalNavigationEvents,
 * which is taken from WrhDocumentsComponent in onCreate. When the dialog is shown, it looks up the
 * framework's hour and minute text inputs by resource name. Each input is cleared when it gains
 * focus, and focus moves to the minute input once the hour holds two characters. If an input is
 * not found or is not an AppCompatEditText, setup stops at that point.
 */
package ru.gardetra.sbis.wrhdoc.presentation.timepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.presentation.host.ExternalNavigationEvents

internal class TimePickerDialogFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    companion object {

        private const val HOUR_OF_DAY_KEY = "HOUR_OF_DAY_KEY"
        private const val MINUTE_KEY = "MINUTE_KEY"
        private const val IS_24_HOUR_VIEW_KEY = "IS_24_HOUR_VIEW_KEY"

        /**
         * The values travel in the arguments Bundle, so a fragment recreated by the system opens
         * with the same initial time.
         */
        fun createInstance(hourOfDay: Int, minute: Int, is24HourView: Boolean): TimePickerDialogFragment {
            val fragment = TimePickerDialogFragment()

            val arguments = Bundle()
            arguments.putInt(HOUR_OF_DAY_KEY, hourOfDay)
            arguments.putInt(MINUTE_KEY, minute)
            arguments.putBoolean(IS_24_HOUR_VIEW_KEY, is24HourView)
            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Set in onCreate; onTimeSet reads it, so it has to be assigned before the dialog can report a
     * time.
     */
    private lateinit var externalNavigationEvents: ExternalNavigationEvents

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        externalNavigationEvents =
            WrhDocumentsComponent.get(requireContext()).externalNavigationEvents()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // A missing key reads as 0 or false, so a fragment not built through createInstance opens
        // at 00:00 in 12-hour mode.
        val hour = arguments.getInt(HOUR_OF_DAY_KEY)
        val minute = arguments.getInt(MINUTE_KEY)
        val is24HourView = arguments.getBoolean(IS_24_HOUR_VIEW_KEY)

        val timePickerDialog = TimePickerDialog(requireContext(), this, hour, minute, is24HourView)
        // The input lookup waits for the show callback, when the dialog's content view has been
        // created.
        timePickerDialog.setOnShowListener { dialog -> setupTimeInputs(timePickerDialog, dialog) }

        return timePickerDialog
    }

    private fun setupTimeInputs(timePickerDialog: TimePickerDialog, dialog: DialogInterface) {
        // If the minute input is missing or has another type, the method returns and neither input
        // gets listeners.
        val input_mm_id = resources.getIdentifier("input_minute", "id", "android")
        val minuteTimeInput: AppCompatEditText =
            timePickerDialog.findViewById<View>(input_mm_id) as? AppCompatEditText ?: return
        minuteTimeInput.setOnFocusChangeListener { view, hasFocus ->
            clearMinuteOnFocus(minuteTimeInput, view, hasFocus)
        }

        val input_hh_id = resources.getIdentifier("input_hour", "id", "android")
        // If only the hour input is missing, the minute input keeps its focus listener but no
        // auto-advance is installed.
        val hourTimeInput: AppCompatEditText =
            timePickerDialog.findViewById<View>(input_hh_id) as? AppCompatEditText ?: return
        hourTimeInput.setOnFocusChangeListener { view, hasFocus ->
            clearHourOnFocus(hourTimeInput, view, hasFocus)
        }
        hourTimeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Typing 1 then 4 gives "14", so focus jumps to the minute input, whose focus
                // listener then clears it for fresh entry.
                if (s?.length == 2) {
                    minuteTimeInput.requestFocus()
                }
            }
        })
    }

    private fun clearMinuteOnFocus(inputText: AppCompatEditText, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Clearing on focus means the user types a new value instead of editing the previous
            // digits.
            inputText.setText("")
        }
    }

    private fun clearHourOnFocus(inputText: AppCompatEditText, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            inputText.setText("")
        }
    }

    /**
     * Called by TimePickerDialog when the user confirms; hourOfDay is always in 0..23, whatever
     * the 12/24-hour display.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        externalNavigationEvents.sendNavigationEvent(
            TimePickerModuleContract.ChangeTime(
                hourOfDay,
                minute
            )
        )
    }
}
