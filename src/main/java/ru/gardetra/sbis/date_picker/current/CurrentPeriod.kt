package ru.gardetra.sbis.date_picker.current

import androidx.annotation.StringRes
import ru.gardetra.sbis.date_picker.R

/**
 * Текущий период (тот, в который входит сегодняшний день), выбираемый одним нажатием.
 *
 * @property label заголовок периода.
 */
enum class CurrentPeriod(@StringRes val label: Int) {
    DAY(R.string.date_picker_current_day_label),
    MONTH(R.string.date_picker_current_month_label),
    QUARTER(R.string.date_picker_current_quarter_label),
    HALF_YEAR(R.string.date_picker_current_half_year_label),
    YEAR(R.string.date_picker_current_year_label)
}
