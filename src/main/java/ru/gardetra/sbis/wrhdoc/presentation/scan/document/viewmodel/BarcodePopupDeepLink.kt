package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

import java.io.Serializable
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document

/**
 * Класс, описывающий переход по ссылке
 */
sealed class BarcodePopupDeepLink : Serializable {

    /**
     * Переход к новой/существующей номенклатуре
     */
    data class ToDocNomenclature(val docNomenclature: DocNomenclature) : BarcodePopupDeepLink()

    /**
     * Переход к новому документу
     */
    data class ToDocument(val document: Document) : BarcodePopupDeepLink()
}
