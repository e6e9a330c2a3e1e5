/*
 * Pairs an optional user message, also the exception message, with an integer code defaulting to
 * 0.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class ExceptionWithUserMessage(val userMessage: String? = null, val code: Int = 0) : Exception(userMessage)
