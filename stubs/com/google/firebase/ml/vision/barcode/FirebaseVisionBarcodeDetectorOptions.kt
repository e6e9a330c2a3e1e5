/*
 * Заглушка Firebase ML Vision (нет в Maven Central): какие форматы кодов искать.
 */
package com.google.firebase.ml.vision.barcode

/** Форматы кодов детектора: битовая маска [barcodeFormats]. */
class FirebaseVisionBarcodeDetectorOptions private constructor(val barcodeFormats: Int) {

    class Builder {
        private var formats = FirebaseVisionBarcode.FORMAT_ALL_FORMATS

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder = apply {
            formats = moreFormats.fold(format) { mask, next -> mask or next }
        }

        fun build(): FirebaseVisionBarcodeDetectorOptions = FirebaseVisionBarcodeDetectorOptions(formats)
    }
}
