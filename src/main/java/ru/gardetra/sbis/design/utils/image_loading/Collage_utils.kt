/*
 * Assembles one bitmap of the requested size from up to four source bitmaps, giving each source a
 * rectangular tile that it fills without distortion. The entry point picks a layout by image
 * count. Each layout helper computes a scale-and-centre matrix per tile with createFitMatrix and
 * draws the bitmap through withClipping, so any overflow is cut off at the tile edge. Tiles are
 * placed by translating the shared canvas between draws, and these translations add up, so each
 * offset is relative to the previous tile's origin.
 */
package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import androidx.annotation.Px
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Функция для сборки нескольких изображений в одно колаж в зависимости от количества передаваемых изображений:
 * либо первое изображение, либо из первого и последнего, либо из первого, второго и третьего,
 * либо из первого, второго, третьего и четвертого.
 */
suspend fun buildCollage(
    images: List<Bitmap>,
    @Px width: Int,
    @Px height: Int,
    context: CoroutineContext = Dispatchers.Default
): Bitmap? = withContext(context) {
    // An empty list yields null. A single image is returned as is, without scaling to width and
    // height. More than four images throws IllegalStateException through error().
    when (images.size) {
        0 -> null
        1 -> images.single()
        2 -> collageTwo(images.first(), images.last(), width, height)
        3 -> collageThree(images[0], images[1], images[2], width, height)
        4 -> collageFour(images[0], images[1], images[2], images[3], width, height)
        else -> error("Unexpected images count ${images.size}")
    }
}

private fun collageTwo(first: Bitmap, second: Bitmap, @Px width: Int, @Px height: Int): Bitmap {
    // The output bitmap takes the pixel config of the first image.
    val outBitmap = Bitmap.createBitmap(width, height, first.config!!)

    // Integer division rounds down, so a width of 101 gives two tiles of 50 pixels each.
    val halfWidth = width / 2
    val canvas = Canvas(outBitmap)

    val firstMatrix = createFitMatrix(first.width, first.height, halfWidth, height)
    canvas.withClipping(0, 0, halfWidth, height) {
        canvas.drawBitmap(first, firstMatrix, null)
    }

    val secondMatrix = createFitMatrix(second.width, second.height, halfWidth, height)
    // The clip below uses the translated coordinates, so this tile covers x from halfWidth to 2 *
    // halfWidth.
    canvas.translate(halfWidth.toFloat(), 0f)
    canvas.withClipping(0, 0, halfWidth, height) {
        canvas.drawBitmap(second, secondMatrix, null)
    }

    return outBitmap
}

private fun collageThree(
    first: Bitmap,
    second: Bitmap,
    third: Bitmap,
    @Px width: Int,
    @Px height: Int
): Bitmap {
    val outBitmap = Bitmap.createBitmap(width, height, first.config!!)

    val firstSecondWidth = width / 2
    val thirdHeight = height / 2
    val canvas = Canvas(outBitmap)

    val firstMatrix = createFitMatrix(first.width, first.height, firstSecondWidth, thirdHeight)
    canvas.withClipping(0, 0, firstSecondWidth, thirdHeight) {
        canvas.drawBitmap(first, firstMatrix, null)
    }

    val secondMatrix = createFitMatrix(second.width, second.height, firstSecondWidth, thirdHeight)
    // The second tile of the top row starts at x = firstSecondWidth.
    canvas.translate(firstSecondWidth.toFloat(), 0f)
    canvas.withClipping(0, 0, firstSecondWidth, thirdHeight) {
        canvas.drawBitmap(second, secondMatrix, null)
    }

    val thirdMatrix = createFitMatrix(third.width, third.height, width, thirdHeight)
    // This undoes the earlier horizontal shift and moves down, so the origin becomes (0,
    // thirdHeight) and the third image spans the full width of the bottom half.
    canvas.translate(-firstSecondWidth.toFloat(), thirdHeight.toFloat())
    canvas.withClipping(0, 0, width, thirdHeight) {
        canvas.drawBitmap(third, thirdMatrix, null)
    }

    return outBitmap
}

private fun collageFour(
    first: Bitmap,
    second: Bitmap,
    third: Bitmap,
    fourth: Bitmap,
    @Px width: Int,
    @Px height: Int
): Bitmap {
    val outBitmap = Bitmap.createBitmap(width, height, first.config!!)

    val halfWidth = width / 2
    val halfHeight = height / 2
    val canvas = Canvas(outBitmap)

    val firstMatrix = createFitMatrix(first.width, first.height, halfWidth, halfHeight)
    canvas.withClipping(0, 0, halfWidth, halfHeight) {
        canvas.drawBitmap(first, firstMatrix, null)
    }

    val secondMatrix = createFitMatrix(second.width, second.height, halfWidth, halfHeight)
    canvas.translate(halfWidth.toFloat(), 0f)
    canvas.withClipping(0, 0, halfWidth, halfHeight) {
        canvas.drawBitmap(second, secondMatrix, null)
    }

    val thirdMatrix = createFitMatrix(third.width, third.height, halfWidth, halfHeight)
    // This moves back to x = 0 and down by halfHeight, to the bottom-left tile.
    canvas.translate(-halfWidth.toFloat(), halfHeight.toFloat())
    canvas.withClipping(0, 0, halfWidth, halfHeight) {
        canvas.drawBitmap(third, thirdMatrix, null)
    }

    val fourthMatrix = createFitMatrix(fourth.width, fourth.height, halfWidth, halfHeight)
    // Together with the earlier shifts, the origin is now (halfWidth, halfHeight), the
    // bottom-right tile.
    canvas.translate(halfWidth.toFloat(), 0f)
    canvas.withClipping(0, 0, halfWidth, halfHeight) {
        canvas.drawBitmap(fourth, fourthMatrix, null)
    }

    return outBitmap
}

/** Выполняет [block] с обрезкой холста по прямоугольнику, затем восстанавливает состояние холста. */
private inline fun Canvas.withClipping(left: Int, top: Int, right: Int, bottom: Int, block: Canvas.() -> Unit) {
    // Restoring to the saved count in finally removes only this clip, even if the block throws.
    // Translations made outside the block stay in effect.
    val saveCount = save()
    clipRect(left, top, right, bottom)
    try {
        block()
    } finally {
        restoreToCount(saveCount)
    }
}

/**
 * Преобразования для изображения размером [srcWidth] x [srcHeight] для масштабирования и центрирования
 * до размера [dstWidth] x [dstHeight] с сохранением пропорций.
 *
 */
private fun createFitMatrix(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int
): Matrix {
    val m = Matrix()
    // Taking the larger ratio makes the image cover the whole tile. For example, a 200x100 source
    // in a 50x100 tile gives ratios 0.25 and 1.0, so the scale is 1.0. The x shift is then
    // -(200-50)/2 = -75, which leaves the middle 50 columns visible.
    val actualScale = max(
        dstWidth.toFloat() / srcWidth,
        dstHeight.toFloat() / srcHeight
    )
    m.postScale(actualScale, actualScale)

    // translate to the center
    m.postTranslate(
        -(actualScale * srcWidth - dstWidth) / 2,
        -(actualScale * srcHeight - dstHeight) / 2
    )
    return m
}
