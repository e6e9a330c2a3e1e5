package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Пин-код для входа не задан.
 */
class PinCodeNotSetException : Exception()
