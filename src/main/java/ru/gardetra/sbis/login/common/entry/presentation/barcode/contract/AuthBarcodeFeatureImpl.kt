/*
 * Supplies the QR-code login screen behind the AuthBarcodeFeature contract.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment

/**
 * Экран сканирования QR-кода для входа - [BarcodeFragment].
 */
class AuthBarcodeFeatureImpl : AuthBarcodeFeature {

    /**
     * Each call builds a new, unshared BarcodeFragment.
     */
    override fun getBarcodeFragment(): Fragment = BarcodeFragment()
}
