package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import java.math.BigDecimal

/**
 * Скидка для передачи в UI.
 */
sealed class DiscountVm {

    /** Произвольная скидка, введенная вручную */
    data class ManuallyDiscount(val percent: BigDecimal, val isNegate: Boolean) : DiscountVm()

    /** Назначенная скидка с названием */
    data class AssignedDiscount(val percent: BigDecimal, val name: String) : DiscountVm()

    /** Скидка в виде подарка */
    data class GiftDiscount(val name: String) : DiscountVm()

    /** Ручное изменение цены */
    object ManuallyPrice : DiscountVm()
}
