/*
 * Extracts a login token from a scanned code's display value and passes it to the router; a value
 * that does not match still goes through, as an empty string.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter
import ru.gardetra.sbis.login.common.utils.FragmentScope
import javax.inject.Inject

@FragmentScope
internal class BarcodeInteractor @Inject constructor(
    private val router: BarcodeRouter
) {

    /** Обработка данных с баркода. */
    fun processBarcode(barcode: Barcode) {
        val rawResult = barcode.displayValue
        // токен берём только из ссылки вида .../auth/qrcode/...?token=<токен>, иначе отправляем пустую строку
        val token = rawResult.takeIf {
            it.contains("/auth/qrcode/") && it.contains("?token=")
        }?.run {
            // Everything after the last marker is kept, e.g. "x/auth/qrcode/y?token=abc&z=1" gives
            // "abc&z=1".
            split("?token=").last()
        }.orEmpty()
        router.sendBarcode(token)
    }
}
