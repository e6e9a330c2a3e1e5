package ru.gardetra.sbis.catalog.generated

/**
 * Результат удаления номенклатуры: успех и сообщения для пользователя.
 */
class DeleteResult(
    var result: Boolean,
    var userMsg: ArrayList<String>,
    var notDelUserMsg: ArrayList<String>
) {

    constructor() : this(false, ArrayList(), ArrayList())

    override fun toString(): String = "DeleteResult{result=$result,userMsg=$userMsg,notDelUserMsg=$notDelUserMsg}"
}
