/*
 * Shows an alert dialog with two wheel pickers, one for hours and one for minutes, seeded from an
 * optional Time. newInstance stores that Time in the fragment arguments and requests both buttons.
 * onCreate reads the Time back, and addContent inflates the pickers into the base dialog's content
 * container. Either button looks up a Listener, reports the chosen Time (or null on cancel), then
 * dismisses. The binding exists only between addContent and onDestroyView.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.picker

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers
import ru.gardetra.sbis.edo.additional_fields.databinding.EdoaddfieldsFragmentTimePickerBinding
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

/**
 * Диалоговое окно для выбора времени.
 */
class TimePickerFragment : BaseAlertDialogFragment() {

    companion object {

        private const val TIME_ARG = "TIME_VALUE"

        /**
         * Limits the picker to 0..rangeEnd inclusive. Wrapping lets the wheel roll from the
         * maximum back to 0, and blocking descendant focus keeps the picker's child views from
         * taking focus.
         */
        private fun setupPicker(picker: NumberPickerWithoutDividers,
                                currentValue: Int,
                                rangeEnd: Int) {
            picker.apply {
                minValue = 0
                maxValue = rangeEnd
                value = currentValue
                wrapSelectorWheel = true
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }

        fun newInstance(time: Time?,
                        positiveButtonText: String,
                        negativeButtonText: String
        ): TimePickerFragment {
            return TimePickerFragment().apply {
                arguments = Bundle().apply {
                    // Keeping the Time in arguments lets it survive fragment recreation. A null
                    // Time is stored as null, so the pickers then start at 0:00.
                    putParcelable(TIME_ARG, time)
                }
                requestNegativeButton(negativeButtonText)
                requestPositiveButton(positiveButtonText)
            }
        }
    }

    private var binding: EdoaddfieldsFragmentTimePickerBinding? = null

    private var time: Time? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        time = arguments?.getParcelable(TIME_ARG)
    }

    override fun addContent(container: View) {
        val binding = EdoaddfieldsFragmentTimePickerBinding.inflate(
            requireActivity().layoutInflater,
            container.findViewById<ViewGroup>(
                ru.gardetra.sbis.modalwindows.R.id.modalwindows_alert_content_container
            ),
            true
        )
        this.binding = binding

        binding.edoaddfieldsCreateHoursPicker.run {
            // A missing Time starts both wheels at 0. Hours cover 0..23 and minutes 0..59.
            setupPicker(this, time?.hours ?: 0, 23)
        }
        binding.edoaddfieldsCreateMinutesPicker.run {
            setupPicker(this, time?.minutes ?: 0, 59)
        }
    }

    override fun hasListener(): Boolean {
        // Searches in a fixed order: outer listener, target fragment, parent fragment, then
        // activity. The first one that implements Listener wins.
        val listener = outerListenerOrNull as? Listener
                ?: targetFragment as? Listener
                ?: parentFragment as? Listener
                ?: activity as? Listener
        return listener != null
    }

    override fun onPositiveButtonClick() {
        val listener = outerListenerOrNull as? Listener
            ?: targetFragment as? Listener
            ?: parentFragment as? Listener
            ?: activity as? Listener
        // Reads the current wheel values, so hours 9 and minutes 5 yield Time(9, 5). This relies
        // on addContent having set binding.
        listener?.onTimePicked(Time(
            binding!!.edoaddfieldsCreateHoursPicker.value,
            binding!!.edoaddfieldsCreateMinutesPicker.value
        ))
        dismiss()
    }

    override fun onNegativeButtonClick() {
        val listener = outerListenerOrNull as? Listener
            ?: targetFragment as? Listener
            ?: parentFragment as? Listener
            ?: activity as? Listener
        // Cancelling reports null, as the Listener contract describes.
        listener?.onTimePicked(null)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view is not kept alive.
        binding = null
    }

    /**
     * Parcelable so it can be stored in the arguments Bundle.
     */
    @Parcelize
    data class Time(val hours: Int, val minutes: Int) : Parcelable

    /**
     * Контракт взаимодействия с DialogFragment для выбора времени.
     */
    interface Listener {

        /**
         * Обработчик результата выбора времени.
         *
         * @param time Выбранное время или null в случае отмены выбора.
         */
        fun onTimePicked(time: Time?)
    }
}
