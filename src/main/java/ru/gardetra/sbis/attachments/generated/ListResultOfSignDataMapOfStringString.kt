package ru.gardetra.sbis.attachments.generated

/**
 * Порция списка подписей
 */
class ListResultOfSignDataMapOfStringString(
    var result: ArrayList<SignData> = ArrayList(), // подписи
    var haveMore: Boolean = false, // есть ли ещё
    var metadata: HashMap<String, String>? = null // метаданные
) {

    override fun toString(): String = "ListResultOfSignDataMapOfStringString{result=$result,haveMore=$haveMore,metadata=$metadata}"
}
