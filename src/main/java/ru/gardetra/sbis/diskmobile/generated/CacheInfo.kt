package ru.gardetra.sbis.diskmobile.generated

/**
 * Файл в кэше загрузчика
 */
class CacheInfo(
    var pathOriginal: String? = null, // путь к исходному файлу
    var pathView: String? = null // путь к файлу для просмотра (PDF)
) {

    override fun toString(): String = "CacheInfo{pathOriginal=$pathOriginal,pathView=$pathView}"
}
