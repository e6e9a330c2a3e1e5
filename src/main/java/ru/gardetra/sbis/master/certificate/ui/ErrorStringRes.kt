/*
 * A non-critical master error that holds a string resource id, resolved through Resources.
 */
package ru.gardetra.sbis.master.certificate.ui

import androidx.annotation.StringRes

data class ErrorStringRes(@StringRes val value: Int) : BaseError()
