package ru.gardetra.sbis.wrhdoc.presentation.vat_info.viewModel

import java.math.BigDecimal

/** Элемент модели списка с данными НДС номенклатуры */
sealed interface VatInfoItem {

    /** Заголовок модели */
    object Header : VatInfoItem

    /**
     * Значения НДС, параметры
     *
     * @property name название НДС
     * @property rate ставка НДС
     * @property sum сумма НДС
     */
    data class Info(
        val name: String,
        val rate: BigDecimal,
        val sum: BigDecimal
    ) : VatInfoItem
}
