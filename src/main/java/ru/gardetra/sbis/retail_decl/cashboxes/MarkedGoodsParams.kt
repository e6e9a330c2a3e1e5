package ru.gardetra.sbis.retail_decl.cashboxes

import java.math.BigDecimal
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup

/**
 * Параметры маркированного товара, прочитанные из кода маркировки.
 *
 * @property serialNumber серийный номер из кода
 * @property maxRetailPrice максимальная розничная цена (табак)
 * @property milkWeight вес молочной продукции из кода, в граммах
 * @property isBlockPackage код блока, а не пачки (табак)
 * @property barcodeCheckStatus результат проверки кода ([CheckMarkCodeStatus.ordinal]); null - не проверялся
 * @property barcodeCheckStatusMessage сообщение проверки кода
 * @property markedGoodsType группа маркированной продукции кода
 * @property isMarkedProduct код поштучной маркировки (счётное лекарство)
 * @property shortMarkingCode краткий вид кода для показа
 */
data class MarkedGoodsParams(
    val serialNumber: String? = null,
    val maxRetailPrice: BigDecimal? = null,
    val milkWeight: BigDecimal? = null,
    val isBlockPackage: Boolean? = null,
    val barcodeCheckStatus: Int? = null,
    val barcodeCheckStatusMessage: String? = null,
    val markedGoodsType: MarkedProductionGroup? = null,
    val isMarkedProduct: Boolean? = null,
    val shortMarkingCode: String? = null
)
