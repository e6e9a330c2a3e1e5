package ru.gardetra.sbis.wrhdoc.presentation.discount_and_price_list_select.discount_select.vm

import java.math.BigDecimal

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document

/**
 * Общие данные о скидках для дочерних документов.
 *
 * @property percent агрегированый процент скидки дочерних документов
 * @property amount агрегированая сумма скидки дочерних документов
 * @property expand признак разворачиваемости списка скидок дочерних документов
 * @property discounts список скидок дочерних документов
 */
data class DocDiscountAllVm(
        val percent: BigDecimal?,
        val amount: BigDecimal?,
        val expand: Boolean,
        val discounts: List<Document.DocumentPrice>?
)
