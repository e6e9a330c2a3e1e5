/*
 * Заглушка Firebase ML Vision (нет в Maven Central): найденный код - формат (битовые коды ML Vision) и значение.
 */
package com.google.firebase.ml.vision.barcode

import com.google.zxing.BarcodeFormat

/** Найденный на картинке код: формат [format] и значение [displayValue]. */
class FirebaseVisionBarcode internal constructor(val format: Int, val displayValue: String?) {

    companion object {
        const val FORMAT_ALL_FORMATS = 0xFFFF
        const val FORMAT_UPC_A = 512

        /** Код формата ML Vision для формата ZXing; 0 - у ML Vision такого нет. */
        internal fun formatOf(format: BarcodeFormat): Int = when (format) {
            BarcodeFormat.CODE_128 -> 1
            BarcodeFormat.CODE_39 -> 2
            BarcodeFormat.CODE_93 -> 4
            BarcodeFormat.CODABAR -> 8
            BarcodeFormat.DATA_MATRIX -> 16
            BarcodeFormat.EAN_13 -> 32
            BarcodeFormat.EAN_8 -> 64
            BarcodeFormat.ITF -> 128
            BarcodeFormat.QR_CODE -> 256
            BarcodeFormat.UPC_A -> FORMAT_UPC_A
            BarcodeFormat.UPC_E -> 1024
            BarcodeFormat.PDF_417 -> 2048
            BarcodeFormat.AZTEC -> 4096
            else -> 0
        }
    }
}
