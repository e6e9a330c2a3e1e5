/*
 * Keeps an optional errorMessage as a field only; the exception message stays unset.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class UserIsNotAuthenticatedException(val errorMessage: String? = null) : Exception()
