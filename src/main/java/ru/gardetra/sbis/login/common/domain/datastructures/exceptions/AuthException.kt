/*
 * Carries an optional user-facing text in userMessage; the base exception message stays unset.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class AuthException(val userMessage: String? = null) : Exception()
