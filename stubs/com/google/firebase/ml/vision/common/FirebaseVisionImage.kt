/*
 * Заглушка Firebase ML Vision (нет в Maven Central): картинка для детектора - яркость её точек (ZXing).
 */
package com.google.firebase.ml.vision.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.zxing.LuminanceSource
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import java.io.IOException

/** Картинка для детектора: яркость точек [luminance]. */
class FirebaseVisionImage private constructor(internal val luminance: LuminanceSource) {

    /**
     * fromByteArray ignores the rotation and format in the metadata, unlike ML Vision, which turns
     * the frame upright by its rotation before detection.
     */
    companion object {
        @JvmStatic
        fun fromBitmap(bitmap: Bitmap): FirebaseVisionImage {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return FirebaseVisionImage(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))
        }

        /** Кадр NV21: первые width x height байт - яркость. */
        @JvmStatic
        fun fromByteArray(data: ByteArray, metadata: FirebaseVisionImageMetadata): FirebaseVisionImage =
            FirebaseVisionImage(
                PlanarYUVLuminanceSource(data, metadata.width, metadata.height, 0, 0, metadata.width, metadata.height, false)
            )

        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): FirebaseVisionImage {
            val bitmap = context.contentResolver.openInputStream(uri)?.use(BitmapFactory::decodeStream)
                ?: throw IOException("Cannot decode $uri")
            return fromBitmap(bitmap)
        }
    }
}
