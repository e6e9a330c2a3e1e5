/*
 * Keeps a nullable userMessage as a field only; the exception message stays unset.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class PhoneFillingException(val userMessage: String?) : Exception()
