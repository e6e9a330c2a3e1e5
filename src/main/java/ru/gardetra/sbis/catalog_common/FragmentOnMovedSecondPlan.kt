package ru.gardetra.sbis.catalog_common

/**
 * Получатель смены плана экрана: экран ушёл на второй план (его закрыл другой) или вернулся.
 */
interface FragmentOnMovedSecondPlan {

    /** [isVisible] - экран снова на первом плане. */
    fun onChangedVisibilityPlan(isVisible: Boolean)
}
