/*
 * Runs a Firebase ML Kit barcode detector, set up for all formats, over a bitmap, an NV21 camera
 * frame or an image file. Each public method turns its input into a FirebaseVisionImage and passes
 * it to detectBarcodes. That method blocks for up to the timeout (500 ms by default) and maps the
 * results to Barcode values. A detection that does not finish in time gives an empty list rather
 * than an error.
 */
package ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.net.Uri
import android.util.Size
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcode
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetector
import com.google.firebase.ml.vision.barcode.FirebaseVisionBarcodeDetectorOptions
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeSymbology
import ru.gardetra.sbis.common_barcodereader.barcode_detector.BarcodeFormatHelper
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class MlKitDetector {

    private val detectorOptions = FirebaseVisionBarcodeDetectorOptions.Builder()
        .setBarcodeFormats(FirebaseVisionBarcode.FORMAT_ALL_FORMATS)
        .build()

    /**
     * Created once per instance and reused by every detect call.
     */
    private val detector: FirebaseVisionBarcodeDetector =
        FirebaseVision.getInstance().getVisionBarcodeDetector(detectorOptions)

    private fun detectBarcodes(image: FirebaseVisionImage, timeoutMs: Long = 500): List<Barcode> {
        val resultTask = detector.detectInImage(image)
        try {
            // Blocks the caller until the task ends or timeoutMs passes; only TimeoutException is
            // caught, so other failures from await reach the caller.
            Tasks.await(resultTask, timeoutMs, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // Не дождались результата - ниже вернём пустой список
        }

        // This check turns a timeout into an empty result; a task still running is abandoned and
        // its later result ignored.
        return if (resultTask.isComplete) {
            // A null result list maps to empty, and a null display value to an empty string; UPC-A
            // is reported as EAN-13 by prefixing "0", so 12 digits become 13.
            resultTask.result.orEmpty().map { barcode ->
                val (displayValue, barcodeSymbology) = if (barcode.format == FirebaseVisionBarcode.FORMAT_UPC_A) {
                    "0" + barcode.displayValue.orEmpty() to BarcodeSymbology.EAN_13
                } else {
                    // Other formats go through the integer overload of convert, with unmatched
                    // codes becoming UNKNOWN.
                    barcode.displayValue.orEmpty() to BarcodeFormatHelper.convert(barcode.format)
                }

                Barcode(displayValue, barcodeSymbology)
            }
        } else {
            emptyList()
        }
    }

    fun detectFromBitmap(image: Bitmap, timeoutMs: Long = 500): List<Barcode> {
        val mlImage = FirebaseVisionImage.fromBitmap(image)
        return detectBarcodes(mlImage, timeoutMs)
    }

    fun detectFromByteArray(data: ByteArray, size: Size, rotationDegrees: Int, timeoutMs: Long = 500): List<Barcode> {
        // The bytes are read as an NV21 frame of size.width by size.height.
        val mlImage = FirebaseVisionImage.fromByteArray(
            data,
            FirebaseVisionImageMetadata.Builder()
                .setFormat(ImageFormat.NV21)
                .setRotation(rotationDegrees)
                .setWidth(size.width)
                .setHeight(size.height)
                .build()
        )

        return detectBarcodes(mlImage, timeoutMs)
    }

    /**
     * Declared so Java callers see that building the image from the file can throw IOException.
     */
    @Throws(IOException::class)
    fun detectFromFile(context: Context, imagePath: String, timeoutMs: Long = 500): List<Barcode> {
        val filePath = File(imagePath)
        val mlImage = FirebaseVisionImage.fromFilePath(context, Uri.fromFile(filePath))

        return detectBarcodes(mlImage, timeoutMs)
    }

    companion object
}
