/*
 * A critical master error that holds a string resource id, which getStringFrom resolves.
 */
package ru.gardetra.sbis.master.certificate.ui

import androidx.annotation.StringRes
import unnamed.CriticalError

data class CriticalErrorStringRes(@StringRes val value: Int) : BaseError(), CriticalError
