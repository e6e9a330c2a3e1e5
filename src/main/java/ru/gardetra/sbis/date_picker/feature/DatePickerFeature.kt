package ru.gardetra.sbis.date_picker.feature

import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Окно выбора даты или периода. Результат приходит в шину событий: [ru.gardetra.sbis.date_picker.PeriodPickedEvent]
 * или [ru.gardetra.sbis.date_picker.ResetButtonClickedEvent].
 */
interface DatePickerFeature : Feature {

    fun createDatePickerDialogFragment(params: DatePickerParams): DialogFragment
}
