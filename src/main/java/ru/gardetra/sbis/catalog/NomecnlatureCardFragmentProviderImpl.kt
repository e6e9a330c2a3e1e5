/*
 * Creates an activity result contract that launches the barcode capture screen from
 * BarcodeReaderFeature. The scanned code comes back as a string, or as null when the result is not
 * OK or there is no intent.
 */
package ru.gardetra.sbis.catalog

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature

/**
 * [ActivityResultContract] для сканирования штрих-кода
 */
internal fun createBarcodeContract(barcodeReaderFeature: BarcodeReaderFeature) =
    object : ActivityResultContract<Unit, String?>() {

        override fun createIntent(context: Context, input: Unit): Intent {
            // The !! makes the launch throw if the feature returns no intent.
            return barcodeReaderFeature.createIntentBarcodeCaptureActivity(context)!!
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                // A missing extras bundle or a missing key also gives null.
                intent.extras?.getString("BARCODE_KEY")
            } else {
                null
            }
        }
    }
