package ru.gardetra.sbis.diskmobile.generated

/**
 * Параметры скачивания исходного файла с диска
 */
class DownloadDiskTaskParams(
    var versionId: String = "", // версия на диске
    var fileName: String = "", // имя файла
    var url: String? = null, // относительная ссылка
    var pathTo: String? = null // папка назначения
) {

    override fun toString(): String = "DownloadDiskTaskParams{versionId=$versionId,fileName=$fileName,url=$url,pathTo=$pathTo}"
}
