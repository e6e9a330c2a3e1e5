/*
 * Converts warehouse document types between the generated service enum and the presentation
 * DocumentType, in both directions. The two functions mirror each other over twelve types, turning
 * SHIPING_* into SHIPPING_* and WRITEOFF into WRITE_OFF, so any of these mapped out and back comes
 * back unchanged. The document list, history and serial number mappers all call into it.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Мапер для [DocumentType]
 */
internal object DocumentTypeMapper {

    /**
     * Any generated member other than these twelve throws IllegalArgumentException instead of
     * mapping to a default. Callers such as convertDoc and HistoryItemMapper.convert do not catch
     * it, so one such record fails its whole conversion.
     */
    fun matchDocumentType(docType: ru.gardetra.sbis.warehouse.docs.generated.DocumentType): DocumentType =
        when (docType) {
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.SHIPING_INC -> DocumentType.SHIPPING_INC
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.SHIPING_OUT -> DocumentType.SHIPPING_OUT
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.INVENTORY -> DocumentType.INVENTORY
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.INSIDE_MOVE -> DocumentType.INSIDE_MOVE
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.WRITEOFF -> DocumentType.WRITE_OFF
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.IN_WH_BILL -> DocumentType.IN_WH_BILL
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.OUT_WH_BILL -> DocumentType.OUT_WH_BILL
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.IN_ORDER -> DocumentType.IN_ORDER
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.OUT_ORDER -> DocumentType.OUT_ORDER
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.RETURN_OUT -> DocumentType.RETURN_OUT
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.RELEASE_ACT -> DocumentType.RELEASE_ACT
            ru.gardetra.sbis.warehouse.docs.generated.DocumentType.OPENING -> DocumentType.OPENING
            else -> throw IllegalArgumentException("unsupported document type")
        }

    /**
     * The when is exhaustive over the presentation enum with no else branch, so adding a
     * DocumentType member stops compilation until a mapping is added here.
     */
    fun unMatchDocumentType(docType: DocumentType): ru.gardetra.sbis.warehouse.docs.generated.DocumentType =
        when (docType) {
            DocumentType.SHIPPING_INC -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.SHIPING_INC
            DocumentType.SHIPPING_OUT -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.SHIPING_OUT
            DocumentType.INVENTORY -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.INVENTORY
            DocumentType.INSIDE_MOVE -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.INSIDE_MOVE
            DocumentType.WRITE_OFF -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.WRITEOFF
            DocumentType.IN_WH_BILL -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.IN_WH_BILL
            DocumentType.OUT_WH_BILL -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.OUT_WH_BILL
            DocumentType.IN_ORDER -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.IN_ORDER
            DocumentType.OUT_ORDER -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.OUT_ORDER
            DocumentType.RETURN_OUT -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.RETURN_OUT
            DocumentType.RELEASE_ACT -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.RELEASE_ACT
            DocumentType.OPENING -> ru.gardetra.sbis.warehouse.docs.generated.DocumentType.OPENING
        }
}
