/*
 * Signals a missing social-network registration; the required errorMessage also becomes the
 * exception message.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class NotRegisteredBySocialNetworkException(val errorMessage: String) : Exception(errorMessage)
