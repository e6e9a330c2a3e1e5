/*
 * A critical master error that carries ready text, so isCritical returns true for it.
 */
package ru.gardetra.sbis.master.certificate.ui

import unnamed.CriticalError

data class CriticalErrorString(val value: String) : BaseError(), CriticalError
