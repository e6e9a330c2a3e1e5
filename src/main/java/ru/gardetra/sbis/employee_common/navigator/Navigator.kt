package ru.gardetra.sbis.employee_common.navigator

/**
 * Навигация экрана профиля сотрудника, доступная его делегатам через [NavigatorHolder].
 */
interface Navigator {

    /** Показать мотивацию. */
    fun showMotivation()

    /** Показать трудовую книжку. */
    fun showEmploymentRecordbook()
}
