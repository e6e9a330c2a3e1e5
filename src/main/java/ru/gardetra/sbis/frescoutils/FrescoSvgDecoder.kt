/*
 * Adds SVG support to Fresco in three stages that FrescoPlugin registers together.
 * SvgFormatChecker recognizes SVG by the leading bytes of the data. SvgDecoder parses the stream
 * with AndroidSVG into a CloseableSvgImage that holds the parsed document. SvgDrawableFactory
 * renders that document to a Picture and then copies it into a bitmap-backed drawable for display.
 */
package ru.gardetra.sbis.frescoutils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable

import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.facebook.imageformat.ImageFormat
import com.facebook.imageformat.ImageFormatCheckerUtils
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.decoder.ImageDecoder
import com.facebook.imagepipeline.drawable.DrawableFactory
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.image.QualityInfo

object FrescoSvgDecoder {

    /**
     * Data that starts with an XML declaration is also classified as SVG, whatever its root
     * element is.
     */
    private val XML_HEADERS = arrayOf(ImageFormatCheckerUtils.asciiBytes("<?xml"))

    /**
     * The same instance is returned by the checker and registered with the decoder, which links
     * the two.
     */
    val SVG_FORMAT = ImageFormat("SVG_FORMAT", "svg")

    class SvgDecoder : ImageDecoder {
        override fun decode(
            encodedImage: EncodedImage,
            length: Int,
            qualityInfo: QualityInfo,
            options: ImageDecodeOptions
        ): CloseableImage? {
            // A parse failure is printed and turned into a null result. Exceptions of any other
            // type propagate to the pipeline.
            return try {
                val svg = SVG.getFromInputStream(encodedImage.inputStream)
                CloseableSvgImage(svg)
            } catch (e: SVGParseException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Holds the parsed SVG for the drawable factory. close() only sets the flag and keeps the svg
     * reference. The reported size, width and height are all 0.
     */
    class CloseableSvgImage(val svg: SVG) : CloseableImage() {

        private var closed = false

        override fun close() {
            closed = true
        }

        override fun isClosed(): Boolean = closed

        override fun getSizeInBytes(): Int = 0

        override fun getHeight(): Int = 0

        override fun getWidth(): Int = 0

    }

    class SvgDrawableFactory : DrawableFactory {
        override fun supportsImageType(image: CloseableImage) = when (image) {
            is CloseableSvgImage -> true
            else -> false
        }

        /**
         * Relies on being called only for images that supportsImageType accepted; any other type
         * throws ClassCastException. Document sizes are rounded up to whole pixels, so 24.9 becomes
         * 25, and a missing size is taken from the viewBox.
         */
        override fun createDrawable(image: CloseableImage): Drawable? =
            (image as CloseableSvgImage)
                .let { svgImage ->
                    PictureDrawable(
                        svgImage.svg.renderToPicture()
                    )
                }
                .let {
                    BitmapDrawable(it.toBitmap())
                }

        private fun PictureDrawable.toBitmap(): Bitmap {
            // The bitmap takes the picture's intrinsic size at 4 bytes per pixel, so a 100 × 50
            // document takes 20,000 bytes.
            val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawPicture(picture)
            return bitmap
        }
    }

    class SvgFormatChecker : ImageFormat.FormatChecker {
        companion object {
            private val SVG_HEADER = ImageFormatCheckerUtils.asciiBytes("<svg")
        }

        /**
         * Four bytes, the length of "<svg".
         */
        override fun getHeaderSize(): Int = SVG_HEADER.size

        private fun isSVGHeader(byteArray: ByteArray): Boolean {
            // The "<svg" prefix is tried first; otherwise each XML header is tried in turn.
            return if (ImageFormatCheckerUtils.startsWithPattern(byteArray, SVG_HEADER)) {
                true
            } else {
                XML_HEADERS.any { ImageFormatCheckerUtils.startsWithPattern(byteArray, it) }
            }
        }

        /**
         * Returns SVG_FORMAT on a header match and null otherwise, leaving the decision to other
         * checkers. The headerSize argument is not used.
         */
        override fun determineFormat(headerBytes: ByteArray, headerSize: Int): ImageFormat? {
            return headerBytes.takeIf {
                isSVGHeader(headerBytes)
            }?.let {
                SVG_FORMAT
            }
        }
    }
}
