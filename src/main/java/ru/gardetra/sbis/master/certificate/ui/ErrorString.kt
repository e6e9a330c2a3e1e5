/*
 * A non-critical master error whose text getStringFrom returns unchanged.
 */
package ru.gardetra.sbis.master.certificate.ui

data class ErrorString(val value: String) : BaseError()
