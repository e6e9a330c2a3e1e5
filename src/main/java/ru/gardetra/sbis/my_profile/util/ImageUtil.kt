package ru.gardetra.sbis.my_profile.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlin.io.use

/**
 * Сжимает изображение в JPEG, пока его размер в килобайтах больше указанного.
 * Сжатие начинается с качества [requiredQuality], на каждом шаге качество уменьшается на [qualityStep].
 *
 * @param imageData Исходные байты изображения.
 * @param maxSize Максимальный размер изображения. Задается в килобайтах.
 * @param requiredQuality Начальное качество изображения.
 * @param qualityStep Значение, на которое уменьшается качество на каждом шаге сжатия.
 *
 * @return тройка значений. 1 - массив сжатых байт. 2 - ширина изображения. 3 - высота изображения.
 */
@Throws(IOException::class)
internal fun compressImage(
    imageData: ByteArray, maxSize: Int = 5120, requiredQuality: Int = 90, qualityStep: Int = 10
): Triple<ByteArray, Int, Int> {
    ByteArrayOutputStream().use { output ->
        val compressed = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
            ?: throw IOException("Unable to decode image data")
        // Quality drops by qualityStep on each retry. With the defaults it goes 90, 80, 70 and so
        // on.
        var quality = requiredQuality
        compressed.compress(Bitmap.CompressFormat.JPEG, quality, output)

        // Size is compared in whole kilobytes by integer division. With maxSize 5120, an output of
        // 5,243,903 bytes counts as 5120 KB and is accepted.
        while (output.toByteArray().size / 1024 > maxSize && quality > 0) {
            quality = (quality - qualityStep).coerceAtLeast(0)
            // The stream is cleared before each retry so only the latest encoding is measured and
            // returned.
            output.reset()
            compressed.compress(Bitmap.CompressFormat.JPEG, quality, output)
        }

        return Triple(output.toByteArray(), compressed.width, compressed.height)
    }
}
