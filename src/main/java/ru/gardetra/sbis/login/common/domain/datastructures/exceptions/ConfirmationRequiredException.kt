/*
 * Carries a nullable userMessage and optional confirmationId as fields only; the exception message
 * stays unset.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class ConfirmationRequiredException(val userMessage: String?, val confirmationId : String? = "") : Exception()
