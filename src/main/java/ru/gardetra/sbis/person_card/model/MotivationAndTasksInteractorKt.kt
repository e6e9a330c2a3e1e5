/*
 * Converts MotivationModel counters into MotivationAndTasksContract items for the tasks and salary
 * tabs. Zero counts become null or empty values so no number is shown for them. Money amounts are
 * shortened into a value and a unit name.
 */
package ru.gardetra.sbis.person_card.model

import ru.gardetra.sbis.design.moneyview.trim
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.model.counters.CountersProvider
import ru.gardetra.sbis.person_card.ui.motivation.MotivationAndTasksContract
import ru.gardetra.sbis.person_card.ui.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod

internal fun CountersProvider.MotivationModel.fromTasks() = MotivationAndTasksContract(
        type = type,
        descriptionFirst = R.string.person_card_host_tab_tasks,
        descriptionSecond = text,
        valueFirst = Pair(countFirst.toInt().takeIf { it != 0 }, null),
        valueSecond = toStringOrEmpty(countSecond)
)

internal fun CountersProvider.MotivationModel.fromSalary(getSalaryPeriod: () -> SalaryPeriod): MotivationAndTasksContract {
    // The period is read again on each call, so the label follows the current value of
    // getSalaryPeriod.
    val salaryPeriod = when(getSalaryPeriod()) {
        SalaryPeriod.YEAR -> MotivationSalaryPeriodType.YEAR
        SalaryPeriod.HALF_YEAR -> MotivationSalaryPeriodType.HALF_YEAR
    }

    return MotivationAndTasksContract(
            type = type,
            descriptionFirst = R.string.person_card_host_tab_salary,
            descriptionSecond = "",
            salaryPeriodType = salaryPeriod,
            valueFirst = trimMoney(countFirst),
    )
}

/**
 * Returns null for zero or negative values, so 4 stays 4 while 0 and -3 become null.
 */
private fun Long.coerceAtLeastZero() = takeIf { it > 0L }

private fun toStringOrEmpty(value: Long): String = value
        .coerceAtLeastZero()
        ?.toString()
        ?: ""

/**
 * Укоротить количество денег.
 * @return Pair с параметрами: укороченное кол-во денег и название единицы; для нуля - пара из null
 */
private fun trimMoney(value: Long) =
        if (value == 0L) {
            // Only an exact zero takes this branch; negative amounts still go through trim.
            Pair(null, null)
        }
        else {
            val trimmedValue = trim(value)
            // The unit goes out as its humanName, not as the unit object.
            Pair(
                    first = trimmedValue.first,
                    second = trimmedValue.second.humanName
            )
        }
