package ru.gardetra.sbis.diskmobile.generated

/**
 * Параметры скачивания с расшифровкой
 */
class DownloadDecryptTaskParams(
    var attachId: String = "", // вложение
    var blObject: String = "", // объект бизнес-логики
    var fileName: String = "", // имя файла
    var stamp: String? = null, // отпечаток сертификата
    var pass: String? = null, // пароль
    var pathTo: String? = null // папка назначения
) {

    override fun toString(): String = "DownloadDecryptTaskParams{attachId=$attachId,blObject=$blObject,fileName=$fileName,stamp=$stamp,pass=$pass,pathTo=$pathTo}"
}
