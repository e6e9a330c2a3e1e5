/*
 * Opens the barcode capture screen for a single QR code, with manual input and the flashlight
 * button turned off and a localized title. The intent comes from the dependency and is started for
 * a result through the delegate.
 */
package ru.gardetra.sbis.settings_screen.content.common_item.barcode

import android.content.Context
import android.content.res.Resources
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.settings_screen.R
import ru.gardetra.sbis.settings_screen.contract.SettingsScreenDependency
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Обработчик нажатия на кнопку сканирования qr-кода.
 */
internal class ScanQrAction(
    private val appContext: Context,
    private val dependency: SettingsScreenDependency
) : (Resources, Delegate, ButtonView) -> Unit {

    override fun invoke(resources: Resources, delegate: Delegate, buttonView: ButtonView) {
        // If createIntentBarcodeCaptureActivity returns null, the elvis return leaves invoke
        // without starting anything. Whatever handles the result must match the request code 5695
        // used here.
        delegate.startActivityForResult(
            dependency.createIntentBarcodeCaptureActivity(
                appContext,
                BarcodeReaderParams(
                    manualInputStrategy = ManualInputStrategy.NONE,
                    title = appContext.getString(R.string.settings_qr_scanner_title),
                    captureMultipleBarcodes = false,
                    showFlashlightButton = false,
                )
            ) ?: return,
            5695
        )
    }
}
