package ru.gardetra.sbis.retail_decl.cashboxes

import java.math.BigDecimal

/**
 * Продажа розницы: ограничения, проверки и скидки позиции продажи.
 */
interface SaleFeature {

    /**
     * Ограничения продажи номенклатуры.
     *
     * @property maxQuantity наибольшее количество в позиции
     * @property minTobaccoPrice единая минимальная цена пачки табака; null - не задана
     */
    data class SaleNomenclatureRestrictions(val maxQuantity: Double, val minTobaccoPrice: BigDecimal?)

    /** Результат проверки серийного номера (его разбирает источник данных продажи). */
    interface CommonValidateSerialResult

    /** Какую скидку показывает позиция продажи. */
    enum class DiscountVisibilityState {
        SYSTEM_DISCOUNT,
        MANUAL_DISCOUNT,
        NO_DISCOUNT
    }

    /** Действия меню скидки позиции продажи. */
    interface DiscountTooltipActionsListener {
        /** Вернуть цену без подтверждения. */
        fun onPlainRevertClick()

        /** Запомнить скидку. */
        fun onRememberDiscountClick()

        /** Вернуть цену с подтверждением. */
        fun onRevertWithConfirmationClick()

        /** Поставить цену, равную МРЦ. */
        fun onSetPriceToMrcValueClick()

        /** Открыть системную скидку. */
        fun onSystemDiscountClick()
    }
}
