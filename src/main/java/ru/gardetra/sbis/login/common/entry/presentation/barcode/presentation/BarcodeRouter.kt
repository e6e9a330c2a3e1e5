/*
 * Routes the barcode screen: it places the reader fragment inside the barcode fragment and returns
 * a scanned token to the caller. The token is published as a fragment result on the parent
 * fragment manager under BARCODE_SCANNED_RESULT, and the screen is then closed with a back press.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation

import android.os.Bundle
import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Serves both as the fragment result key and as the bundle key for the token string.
 */
internal const val BARCODE_SCANNED_RESULT = "BARCODE_SCANNED_RESULT"

@FragmentScope
internal class BarcodeRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<BarcodeFragment>,
    private val fragment: BarcodeFragment,
    private val barcodeReaderFeature: BarcodeReaderFeature,
    private val resourceProvider: ResourceProvider
) {

    /** Отправка данных с сканирования кода. */
    fun sendBarcode(token: String) {
        // The command works on the fragment given by the runner, which shadows the injected
        // fragment field.
        commandRunner.runCommandSticky { fragment, _ ->
            fragment.parentFragmentManager.setFragmentResult(
                BARCODE_SCANNED_RESULT,
                Bundle().apply {
                    putString(BARCODE_SCANNED_RESULT, token)
                }
            )
            fragment.requireActivity().onBackPressed()
        }
    }

    /** Показать фрагмент ридера barcode. */
    fun showBarcodeReaderHostFragment() {
        // The reader is configured with no manual input and no flashlight or close buttons, and it
        // shows the QR prompt string.
        fragment.childFragmentManager.beginTransaction().replace(
            R.id.auth_barcode_container,
            barcodeReaderFeature.createBarcodeReaderHostFragment(
                BarcodeReaderParams(
                    manualInputStrategy = ManualInputStrategy.NONE,
                    scanDelay = 300L,
                    message = resourceProvider.getString(R.string.auth_common_qr_message),
                    showFlashlightButton = false,
                    showCloseButton = false
                )
            )
        ).commit()
    }
}
