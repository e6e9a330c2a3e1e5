/*
 * Signals an expired token; the required userMessage also becomes the exception message.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class TokenExpiredException(val userMessage: String) : Exception(userMessage)
