/*
 * Loads a vector mask from an XML drawable resource into companion state shared by every instance,
 * keeping its viewport size, group translation and path data, and builds a matrix that fits that
 * path into a view of a given size. The constructor parses the mask. Once the path is non-empty,
 * later instances skip parsing. getTransform depends on the values that parse left behind.
 */
package ru.gardetra.sbis.design.profile.util.clippath

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Path

import androidx.annotation.Px
import androidx.core.graphics.PathParser

import kotlin.math.min

import org.xmlpull.v1.XmlPullParser

import ru.gardetra.sbis.design.profile.R

import timber.log.Timber

/**
 * Внутренний класс для построения пути обрезки изображения в форме эллипса.
 *
 * @constructor Создает экземпляр [SuperEllipseClipPath].
 */
@SuppressLint("ResourceType")
internal class SuperEllipseClipPath(resources: Resources) : ViewClipPath() {

    /**
     * Written only by parseMask. Values stay at zero and the path stays empty until a parse
     * succeeds, and any attribute missing from the XML also stays at zero.
     */
    private companion object {
        private var viewportWidth = 0f
        private var viewportHeight = 0f
        private var translateX = 0f
        private var translateY = 0f
        private var maskPath = Path()
    }

    init {
        parseMask(resources)
    }

    /** @SelfDocumented */
    override val shapePath: Path
        get() = maskPath

    override fun getTransform(
        @Px width: Int,
        @Px height: Int
    ): Matrix {
        val transform = Matrix()
        // The group offset is applied first, then the viewport is centred in the view. For a
        // 100x100 viewport in a 200x300 view, the shift is (50, 100), and the scale is min(2, 3) =
        // 2 about the point (100, 150).
        transform.postTranslate(translateX, translateY)

        transform.postTranslate(
            (width - viewportWidth) / 2,
            (height - viewportHeight) / 2
        )
        // A zero viewport size gives a ratio of 1 instead of dividing by zero.
        val scale = min(
            if (viewportWidth > 0f) width / viewportWidth else 1f,
            if (viewportHeight > 0f) height / viewportHeight else 1f
        )
        transform.postScale(scale, scale, width / 2f, height / 2f)
        return transform
    }

    private fun findAttributeIndex(parser: XmlPullParser, attributeName: String): Int {
        for (index in 0 until parser.attributeCount) {
            if (parser.getAttributeName(index) == attributeName) return index
        }
        // -1 marks a missing attribute. readAttributeValue turns it into null, and
        // readFloatAttribute then gives 0f.
        return -1
    }

    private fun readAttributeValue(parser: XmlPullParser, index: Int): String? {
        return if (index >= 0) parser.getAttributeValue(index) else null
    }

    private fun readFloatAttribute(parser: XmlPullParser, index: Int): Float {
        // A non-numeric value throws here. The exception ends the parse in the catch block, and
        // fields already read keep their values.
        return readAttributeValue(parser, index)?.toFloat() ?: 0f
    }

    private fun parseMask(resources: Resources) {
        // Parsing is skipped once a non-empty path is stored.
        if (!maskPath.isEmpty) return
        val parser = resources.getXml(R.drawable.design_profile_super_ellipse_vector_mask)
        try {
            var eventType = parser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    when (parser.name) {
                        "vector" -> {
                            viewportWidth = readFloatAttribute(
                                parser, findAttributeIndex(parser, "viewportWidth")
                            )
                            viewportHeight = readFloatAttribute(
                                parser, findAttributeIndex(parser, "viewportHeight")
                            )
                        }

                        "group" -> {
                            translateX = readFloatAttribute(
                                parser, findAttributeIndex(parser, "translateX")
                            )
                            translateY = readFloatAttribute(
                                parser, findAttributeIndex(parser, "translateY")
                            )
                        }

                        "path" -> {
                            val pathData = readAttributeValue(
                                parser,
                                findAttributeIndex(parser, "pathData")
                            )
                            // Each path tag replaces the stored path, so the last one wins.
                            maskPath = PathParser.createPathFromPathData(pathData) ?: Path()
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse super ellipse vector drawable")
        } finally {
            parser.close()
        }
    }
}
