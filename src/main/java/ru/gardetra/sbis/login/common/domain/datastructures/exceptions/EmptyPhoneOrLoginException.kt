package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

/**
 * Не введён ни телефон, ни логин.
 */
class EmptyPhoneOrLoginException : Exception()
