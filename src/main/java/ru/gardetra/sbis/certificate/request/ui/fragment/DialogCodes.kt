/*
 * Request codes for this package's confirmation dialogs; BaseSheetFragment.onNo compares against
 * CertificateErrorWithClose.
 */
package ru.gardetra.sbis.certificate.request.ui.fragment

/**
 * Константы кодов диалогов.
 */
internal object DialogCodes {

    const val CertificateErrorWithClose = 11102021
}
