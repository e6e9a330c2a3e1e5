package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Для восстановления пароля не нашлось ни одного логина.
 */
class PasswordRecoveryMissingLoginException : Exception()
