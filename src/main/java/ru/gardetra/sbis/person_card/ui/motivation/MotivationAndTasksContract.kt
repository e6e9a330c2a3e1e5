/*
 * Holds the data for one motivation or tasks row and derives each view's visibility from it. Texts
 * count as shown when non-empty, the first value when its first element is non-null, and the
 * separator only when both values show.
 */
package ru.gardetra.sbis.person_card.ui.motivation

import androidx.annotation.StringRes

data class MotivationAndTasksContract(
    val type: MotivationOrTasksType,
    @StringRes val descriptionFirst: Int,
    val descriptionSecond: String = "",
    val salaryPeriodType: MotivationSalaryPeriodType = MotivationSalaryPeriodType.DEFAULT,
    val valueFirst: Pair<Int?, Int?> = Pair(null, null),
    val valueSecond: String = ""
) {

    val visibilityDescriptionSecond: Boolean
        get() = descriptionSecond.isNotEmpty()

    val visibilityValueFirst: Boolean
        get() = valueFirst.first != null

    val visibilityValueSecond: Boolean
        get() = valueSecond.isNotEmpty()

    val visibilitySeparator: Boolean
        get() = visibilityValueFirst && visibilityValueSecond

    val visibilityAverageSalary: Boolean
        get() = type == MotivationOrTasksType.SALARY && visibilityValueFirst

    /**
     * Since && binds tighter than ||, a SALARY row always shows, a TASKS row only with a non-empty
     * valueSecond, and an EMPTY row never.
     */
    val visibilityItem: Boolean
        get() = type == MotivationOrTasksType.SALARY || type == MotivationOrTasksType.TASKS && visibilityValueSecond
}
