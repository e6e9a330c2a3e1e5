package ru.gardetra.sbis.diskmobile.generated

/**
 * Параметры скачивания по ссылке
 */
class DownloadUrlTaskParams(
    var url: String = "", // ссылка
    var fileName: String = "", // имя файла
    var isSbisUrl: Boolean = false, // ссылка сервиса
    var pathTo: String? = null // папка назначения
) {

    override fun toString(): String = "DownloadUrlTaskParams{url=$url,fileName=$fileName,isSbisUrl=$isSbisUrl,pathTo=$pathTo}"
}
