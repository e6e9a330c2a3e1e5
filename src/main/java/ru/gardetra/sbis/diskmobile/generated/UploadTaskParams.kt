package ru.gardetra.sbis.diskmobile.generated

/**
 * Параметры выгрузки файла
 */
class UploadTaskParams(
    var uriStr: String = "", // uri или абсолютный путь
    var uriContainsAbsPath: Boolean = false, // uriStr - абсолютный путь
    var fileName: String = "", // имя файла
    var size: Long = 0, // размер
    var parentId: String? = null // папка назначения
) {

    override fun toString(): String = "UploadTaskParams{uriStr=$uriStr,uriContainsAbsPath=$uriContainsAbsPath,fileName=$fileName,size=$size,parentId=$parentId}"
}
