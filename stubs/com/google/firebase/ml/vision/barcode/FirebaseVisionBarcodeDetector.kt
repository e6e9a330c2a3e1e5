/*
 * Заглушка Firebase ML Vision (нет в Maven Central): детектор кодов на ZXing.
 */
package com.google.firebase.ml.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader

/** Ищет на картинке коды форматов [options]: задача завершается сразу со списком найденных. */
class FirebaseVisionBarcodeDetector internal constructor(private val options: FirebaseVisionBarcodeDetectorOptions) {

    /**
     * Decoding runs on the calling thread before the task is returned, unlike ML Vision, which
     * detects in the background and completes the task later.
     */
    fun detectInImage(image: FirebaseVisionImage): Task<List<FirebaseVisionBarcode>> {
        val bitmap = BinaryBitmap(HybridBinarizer(image.luminance))
        val results = try {
            GenericMultipleBarcodeReader(MultiFormatReader())
                .decodeMultiple(bitmap, mapOf(DecodeHintType.TRY_HARDER to true))
                .toList()
        } catch (e: NotFoundException) {
            emptyList()
        }
        return Tasks.forResult(
            results.map { FirebaseVisionBarcode(FirebaseVisionBarcode.formatOf(it.barcodeFormat), it.text) }
                .filter { it.format and options.barcodeFormats != 0 }
        )
    }
}
