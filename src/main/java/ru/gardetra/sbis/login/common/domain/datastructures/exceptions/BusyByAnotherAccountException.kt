/*
 * Signals an account-busy case; the required userMessage also becomes the exception message.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class BusyByAnotherAccountException(val userMessage: String) : Exception(userMessage)
