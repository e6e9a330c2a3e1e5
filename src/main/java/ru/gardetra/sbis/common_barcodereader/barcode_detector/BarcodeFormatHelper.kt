package ru.gardetra.sbis.common_barcodereader.barcode_detector

import com.google.zxing.BarcodeFormat
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology

/**
 * Вспомогательный класс для конвертации форматов, представляющих тип кодов,
 * в формат [BarcodeSymbology].
 */
object BarcodeFormatHelper {

    /**
     * Переводит [com.google.zxing.BarcodeFormat] в [BarcodeSymbology].
     * @param format Формат кода из ZXing.
     * @return [BarcodeSymbology] формат кода.
     */
    @JvmStatic
    fun convert(format: BarcodeFormat): BarcodeSymbology {
        // ZXing formats with no counterpart below, such as MAXICODE or RSS_14, map to UNKNOWN.
        return when (format) {
            BarcodeFormat.AZTEC -> BarcodeSymbology.AZTEC
            BarcodeFormat.CODABAR -> BarcodeSymbology.CODABAR
            BarcodeFormat.CODE_39 -> BarcodeSymbology.CODE_39
            BarcodeFormat.CODE_93 -> BarcodeSymbology.CODE_93
            BarcodeFormat.CODE_128 -> BarcodeSymbology.CODE_128
            BarcodeFormat.DATA_MATRIX -> BarcodeSymbology.DATA_MATRIX
            BarcodeFormat.EAN_8 -> BarcodeSymbology.EAN_8
            BarcodeFormat.EAN_13 -> BarcodeSymbology.EAN_13
            BarcodeFormat.PDF_417 -> BarcodeSymbology.PDF417
            BarcodeFormat.QR_CODE -> BarcodeSymbology.QR_CODE
            BarcodeFormat.ITF -> BarcodeSymbology.ITF
            BarcodeFormat.UPC_A -> BarcodeSymbology.UPC_A
            BarcodeFormat.UPC_E -> BarcodeSymbology.UPC_E
            else -> BarcodeSymbology.UNKNOWN
        }
    }

    /** Возвращает true, если формат, представляющий тип кода хранит в себе данные о том, что содержимое кода повреждено. */
    @JvmStatic
    fun isFormatErrorProtected(format: BarcodeSymbology): Boolean {
        // Only these three symbologies give true; every other value, including UNKNOWN, gives
        // false.
        return when (format) {
            BarcodeSymbology.PDF417,
            BarcodeSymbology.DATA_MATRIX,
            BarcodeSymbology.QR_CODE -> true
            else -> false
        }
    }

    /**
     * Переводит целочисленный формат кода (как в [com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode])
     * в [BarcodeSymbology].
     * @param format Формат кода как [Int]
     * @return [BarcodeSymbology] формат кода.
     */
    @JvmStatic
    fun convert(format: Int): BarcodeSymbology {
        // Each code is a single power of two, so only one exact format value matches; a combined
        // mask such as 3 (CODE_128 plus CODE_39), or any unlisted value, maps to UNKNOWN.
        return when (format) {
            1 -> BarcodeSymbology.CODE_128
            2 -> BarcodeSymbology.CODE_39
            4 -> BarcodeSymbology.CODE_93
            8 -> BarcodeSymbology.CODABAR
            16 -> BarcodeSymbology.DATA_MATRIX
            32 -> BarcodeSymbology.EAN_13
            64 -> BarcodeSymbology.EAN_8
            128 -> BarcodeSymbology.ITF
            256 -> BarcodeSymbology.QR_CODE
            512 -> BarcodeSymbology.UPC_A
            1024 -> BarcodeSymbology.UPC_E
            2048 -> BarcodeSymbology.PDF417
            4096 -> BarcodeSymbology.AZTEC
            else -> BarcodeSymbology.UNKNOWN
        }
    }
}
