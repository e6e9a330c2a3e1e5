package ru.gardetra.sbis.mobile.docflow.generated

import java.util.UUID

/**
 * Запись контроллера документооборота (DocumentInfoByLink): идентификатор и тип документа по ссылке.
 */
class DocumentInfoByLink(val uuid: UUID, val type: String) {
    override fun toString(): String = "DocumentInfoByLink{uuid=$uuid,type=$type}"
}
