/*
 * Carries the phone string involved as a field; no exception message is set.
 */
package ru.gardetra.sbis.login.common.domain.datastructures.exceptions

class PhoneBusyError(val phone: String) : Exception()
