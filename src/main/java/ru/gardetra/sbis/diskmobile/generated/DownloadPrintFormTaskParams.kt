package ru.gardetra.sbis.diskmobile.generated

import java.util.UUID

/**
 * Параметры скачивания печатной формы документа
 */
class DownloadPrintFormTaskParams(
    var docSubType: String = "", // подтип документа
    var operationId: UUID = UUID(0, 0), // операция
    var blObject: String = "", // объект бизнес-логики
    var documentId: String = "", // документ
    var fileName: String = "", // имя файла
    var versionId: String = "" // версия на диске
) {

    override fun toString(): String = "DownloadPrintFormTaskParams{docSubType=$docSubType,operationId=$operationId,blObject=$blObject,documentId=$documentId,fileName=$fileName,versionId=$versionId}"
}
