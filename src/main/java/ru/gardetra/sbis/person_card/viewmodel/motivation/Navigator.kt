package ru.gardetra.sbis.person_card.viewmodel.motivation

import ru.gardetra.sbis.person_card.ui.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_decl.motivation.BadgesListFeature

/**
 * Интерфейс управления навигацией в блоке Мотивация.
 */
internal interface Navigator {
    /** Показать задачи. */
    fun showTasks()

    /**Показать мои зарплаты*/
    fun showSalary()

    /** Показать трудовую книжку. */
    fun showEmploymentRecordbook()

    /** Показать выбор периода средней зарплаты*/
    fun showSalaryPeriodFilter(periodType: MotivationSalaryPeriodType)

    /** Показать список бейджей*/
    fun showBadgeList(filterArgs: BadgesListFeature.BadgesListFilterOpenArgs)
}
