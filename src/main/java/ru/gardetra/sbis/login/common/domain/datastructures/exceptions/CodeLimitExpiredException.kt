/*
 * Signals an expired code limit; the optional errorMessage also serves as the exception message.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class CodeLimitExpiredException(val errorMessage: String? = null) : Exception(errorMessage)
