/*
 * Signals a connection failure; the optional userMessage also serves as the exception message.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class InternetConnectionError(val userMessage: String? = null) : Exception(userMessage)
