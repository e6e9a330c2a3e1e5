package ru.gardetra.sbis.notices.generated

/**
 * Результат операции над оповещениями.
 */
class NotificationsActionResult(
    /** Успешность операции */
    var result: Boolean,
    /** Текст ошибки; пусто, если её нет */
    var errorMsg: String
) {

    override fun toString(): String = "NotificationsActionResult{result=$result,errorMsg=$errorMsg}"
}
