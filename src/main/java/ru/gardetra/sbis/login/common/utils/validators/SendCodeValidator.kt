package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject

/**
 * Объект для валидации Sms кода
 */
class SendCodeValidator @Inject constructor() {

    companion object {
        /**
         * Only the length is checked: exactly 4 characters. The characters themselves are not
         * inspected.
         */
        const val CODE_LENGTH = 4
    }

    /**
     * Проверить является ли sms код корректным
     *
     * @param code код в формате строки
     */
    fun validate(code: String?) =
        if (code.isNullOrEmpty() || (code.length != CODE_LENGTH)) {
            false
        } else {
            true
        }
}
