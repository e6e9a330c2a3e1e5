package ru.gardetra.sbis.login.recovery.data.mappers

import javax.inject.Inject

/**
 * Способы восстановления пароля: получатель кода - почта, если в нём есть "@", иначе телефон.
 */
class RecoveryWaysMapper @Inject constructor() {

    fun isEmail(recipient: String): Boolean = recipient.contains('@')
}
