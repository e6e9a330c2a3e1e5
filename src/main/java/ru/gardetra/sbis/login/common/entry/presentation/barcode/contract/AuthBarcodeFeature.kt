package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import androidx.fragment.app.Fragment

/**
 * Экран сканирования QR-кода для входа.
 */
interface AuthBarcodeFeature {

    fun getBarcodeFragment(): Fragment
}
