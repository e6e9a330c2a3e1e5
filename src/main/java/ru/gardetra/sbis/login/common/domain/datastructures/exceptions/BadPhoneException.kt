package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Неверный номер телефона; сообщения не несёт.
 */
class BadPhoneException : Exception()
