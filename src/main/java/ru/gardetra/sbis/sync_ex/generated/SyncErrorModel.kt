package ru.gardetra.sbis.sync_ex.generated

import ru.gardetra.sbis.model.generated.ExceptionCode

/**
 * Ошибка синхронизации: код, техническое сообщение и сообщение для пользователя.
 */
class SyncErrorModel(
    var code: ExceptionCode,
    var sysMsg: String,
    var userMsg: String
) {

    constructor() : this(ExceptionCode.EC_NO_ERROR, "", "")

    override fun toString(): String = "SyncErrorModel{code=$code,sysMsg=$sysMsg,userMsg=$userMsg}"
}
