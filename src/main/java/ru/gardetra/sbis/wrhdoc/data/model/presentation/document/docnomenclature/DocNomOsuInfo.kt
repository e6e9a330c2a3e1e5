package ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.warehouse.doc_nom.generated.GtinStatus
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Информация по экранному средству учета.
 *
 * @property gtin глобальный идентификатор номенклатуры
 * @property count фактическое количество
 * @property incGtin глобальный идентификатор номенклатуры, указанный при инкассации
 * @property incCount фактическое количество, указанное при инкассации
 * @property statusCode код результата проверки
 * @property errorText текст ошибки
 */
@Parcelize
data class DocNomOsuInfo(
    val gtin: String?,
    val count: Long?,
    val incGtin: String?,
    val incCount: Long?,
    val statusCode: GtinStatus?,
    val errorText: String?
) : Parcelable {

    /**
     * Нужно ли использовать данные из полей [incCount] и [incGtin].
     *
     * @param documentType тип документа с номенклатурой
     *
     * @return `true` если используем данные инкассации
     */
    fun needUseInc(documentType: DocumentType): Boolean =
        (documentType == DocumentType.SHIPPING_INC) && incCount != null
}
