package ru.gardetra.sbis.common_barcodereader.image_compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.math.min

/**
 *  Обобщение способов сжатия изображений, преобразования их в байтовый массив.
 */
internal object ImageCompressor {

    /**
     * Преобразовать [Bitmap] в массив байтов.
     * @receiver исходное изображение.
     * @param quality качество сохранения изображения в Jpeg.
     */
    fun Bitmap.toByteArray(quality: Int): ByteArray {
        // JPEG stores no alpha channel, so transparency is lost.
        val stream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, quality, stream)
        return stream.toByteArray()
    }

    /**
     * Преобразовать [Bitmap] в поток из байтов.
     * @param bitmap исходное изображение.
     * @param quality качество сохранения изображения в Jpeg.
     */
    private fun compressToStream(bitmap: Bitmap, quality: Int): ByteArrayOutputStream {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        return stream
    }

    /**
     * Рассчитать новые размеры изображения.
     * @param bitmap исходное изображение.
     * @param bounds желаемые рамки изображения, его ширина и высота.
     */
    private fun calculateScaledSize(bitmap: Bitmap, bounds: Size): Size {
        val width = bitmap.width
        val height = bitmap.height

        var scaleX = 1.0
        var scaleY = 1.0

        // Each axis only shrinks, never enlarges; the smaller factor keeps the aspect ratio, e.g.
        // 8600x4300 in 4300x4300 bounds gives 0.5 and 4300x2150.
        if (width > bounds.width) {
            scaleX = bounds.width.toDouble() / width
        }

        if (height > bounds.height) {
            scaleY = bounds.height.toDouble() / height
        }

        val scale = min(scaleX, scaleY)

        // Sizes are truncated, not rounded.
        return Size((width * scale).toInt(), (height * scale).toInt())
    }

    /**
     * Преобразовать изображение в желаемые размеры.
     * @param bitmap исходное изображение.
     * @param newWidth желаемая ширина изображения.
     * @param newHeight желаемая высота изображения.
     */
    private fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {

        val width = bitmap.width
        val height = bitmap.height

        // Separate factors per axis make the output exactly newWidth x newHeight.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height

        val matrix = Matrix()

        matrix.setScale(scaleWidth, scaleHeight)

        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false)
    }

    /**
     * Ужать изображение до указанного формата с точностью до указанного значения.
     * @param bitmap исходное изображение.
     * @param bounds желаемые рамки изображения, его ширина и высота.
     * @param compressedMax максимальный вес в Кб сжатого изображения.
     * @param initialQuality начальное качество сжатия фотографии.
     * @param precision шаг качества, на который уменьшается качество фотографии.
     */
    fun compressImage(
        bitmap: Bitmap,
        bounds: Size = Size(4300, 4300),
        compressedMax: Int = 3072,
        initialQuality: Int =  90,
        precision: Int = 5
    ): Bitmap {
        val size = calculateScaledSize(bitmap, bounds)
        val scaled = scaleBitmap(bitmap, size.width, size.height)
        // The first encoding uses initialQuality; retries start from 100 - precision and drop by
        // precision on each pass.
        var quality = 100 - precision

        val outStream = compressToStream(scaled, initialQuality)

        // Integer division compares whole KiB, so the default 3072 still accepts up to 3072 KiB
        // plus 1023 bytes.
        while (outStream.toByteArray().size / 1024 > compressedMax) {
            // Reset so that the size check sees only the latest encoding.
            outStream.reset()

            scaled.compress(Bitmap.CompressFormat.JPEG, quality, outStream)

            quality -= precision
        }

        // The returned bitmap is decoded from the JPEG bytes, so it carries compression artifacts;
        // if decoding fails, the scaled bitmap is returned instead.
        val compressed = decodeFromStream(outStream)

        return compressed ?: scaled
    }

    /**
     * Декодировать массив байтов в [Bitmap].
     * @param stream поток из байтов, содержащий информацию об изображении.
     */
    private fun decodeFromStream(stream: ByteArrayOutputStream): Bitmap? {
        val inputStream = ByteArrayInputStream(stream.toByteArray())
        return BitmapFactory.decodeStream(inputStream, null, null)
    }
}
