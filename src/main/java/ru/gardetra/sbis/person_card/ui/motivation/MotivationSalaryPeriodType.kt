package ru.gardetra.sbis.person_card.ui.motivation

import androidx.annotation.StringRes
import ru.gardetra.sbis.person_card.R

/**
 * Перечисление возможных периодов расчета средней зарплаты.
 *
 * @property text ресурс текста периода
 * @property shortText ресурс короткого текста периода
 */
enum class MotivationSalaryPeriodType(
    @StringRes val text: Int,
    @StringRes val shortText: Int
) {
    YEAR(
        R.string.person_card_motivation_average_salary_period_year,
        R.string.person_card_motivation_average_salary_period_year_short
    ),
    HALF_YEAR(
        R.string.person_card_motivation_average_salary_period_half_year,
        R.string.person_card_motivation_average_salary_period_half_year_short
    );

    companion object {
        /**
         * DEFAULT is the same instance as YEAR, not a third constant, so values() still holds only
         * YEAR and HALF_YEAR.
         */
        val DEFAULT = YEAR
    }
}
