package ru.gardetra.sbis.diskmobile.generated

/**
 * Параметры скачивания документа в PDF
 */
class DownloadPdfTaskParams(
    var versionId: String = "", // версия на диске
    var attachId: String? = null, // вложение
    var fileName: String = "", // имя файла
    var docType: String? = null, // тип документа
    var docSubType: String? = null, // подтип документа
    var formatVersion: String? = null, // версия формата
    var formatSubVersion: String? = null, // подверсия формата
    var blObject: String? = null, // объект бизнес-логики
    var printStamp: Boolean = false, // со штампом подписи
    var pathTo: String? = null // папка назначения
) {

    override fun toString(): String = "DownloadPdfTaskParams{versionId=$versionId,attachId=$attachId,fileName=$fileName,docType=$docType,docSubType=$docSubType,formatVersion=$formatVersion,formatSubVersion=$formatSubVersion,blObject=$blObject,printStamp=$printStamp,pathTo=$pathTo}"
}
