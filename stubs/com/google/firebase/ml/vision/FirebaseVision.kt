/*
 * Заглушка Firebase ML Vision (com.google.firebase.ml.vision, нет в Maven Central): распознавание кодов на
 * картинке делает ZXing (FirebaseVisionBarcodeDetector).
 */
package com.google.firebase.ml.vision

import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions

/** Точка входа ML Vision: детекторы. */
class FirebaseVision private constructor() {

    /** Детектор кодов форматов из [options]. */
    fun getVisionBarcodeDetector(options: FirebaseVisionBarcodeDetectorOptions): FirebaseVisionBarcodeDetector =
        FirebaseVisionBarcodeDetector(options)

    companion object {
        private val instance = FirebaseVision()

        @JvmStatic
        fun getInstance(): FirebaseVision = instance
    }
}
