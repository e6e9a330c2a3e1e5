package ru.gardetra.sbis.attachments.generated

/**
 * Порция списка файлов
 */
class ListResultOfFileInfoMapOfStringString(
    var result: ArrayList<FileInfo> = ArrayList(), // файлы
    var haveMore: Boolean = false, // есть ли ещё
    var metadata: HashMap<String, String>? = null // метаданные
) {

    override fun toString(): String = "ListResultOfFileInfoMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
