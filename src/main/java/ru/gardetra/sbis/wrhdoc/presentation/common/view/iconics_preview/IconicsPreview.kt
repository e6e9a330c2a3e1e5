/*
 * Custom view that draws an icon at the top-left of its padded area and a single ellipsized line
 * of text near the bottom. Data comes either from XML attributes in the constructor or from
 * setData. The previewData setter rebuilds the IconicsDrawable and the text color, so onDraw only
 * reads those cached results. In the layout editor, missing attributes fall back to
 * PREVIEW_SNAPSHOT. At runtime, both an icon and a label attribute are needed, or nothing is
 * shown.
 */
package ru.gardetra.sbis.wrhdoc.presentation.common.view.iconics_preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.Dimension
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.wrhdoc.R

/**
 * Превью для иконик данных.
 * Отображает иконику, заданную [IconicsPreviewIcon],
 * под ней текстовой лейбл, заданный [IconicsPreviewData.label]
 *
 * @param context - окружение
 * @param attrs - атрибуты, с возможностью задавать начальные данные превью.
 *                Для тестирования в IDE также поддерживается задание дефолтного значения [PREVIEW_SNAPSHOT].
 */
class IconicsPreview : View {

    /**
     * One paint is reused for every draw; drawLabel sets its text size on each pass, and the
     * previewData setter sets its color.
     */
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
        it.typeface = TypefaceManager.getRobotoRegularFont(context)
    }

    /**
     * The setter keeps iconDrawable and the paint color in step with the data; a null value clears
     * the drawable and makes the text transparent.
     */
    private var previewData: IconicsPreviewData? = null
        set(value) {
            field = value
            iconDrawable = value?.let { createDrawable(context, it.icon) }
            applyTextColor(textPaint, value?.label)
        }

    /**
     * Stays null until data is set; onDraw draws nothing while it is null.
     */
    private var iconDrawable: IconicsDrawable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The TypedArray is recycled in the finally block, so it is released even if reading an
        // attribute throws.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.IconicsPreview)
        val data = try {
            with(attributes) {
                // In the layout editor, each attribute that is absent or unresolvable is replaced
                // by the matching PREVIEW_SNAPSHOT value.
                if (isInEditMode) {
                    val icon = getString(R.styleable.IconicsPreview_iconics_preview_icon)?.let { findIcon(context, it) }
                        ?: PREVIEW_SNAPSHOT.icon.value
                    // A fully transparent color (0) counts as "not set", so an explicit
                    // transparent value also falls back to the snapshot's black.
                    val iconColor = getColor(R.styleable.IconicsPreview_iconics_preview_icon_color, Color.TRANSPARENT)
                        .let { if (it.toUInt() == Color.TRANSPARENT.toUInt()) null else it }
                        ?: PREVIEW_SNAPSHOT.icon.tintColor
                    val label = getString(R.styleable.IconicsPreview_iconics_preview_label)
                        ?: PREVIEW_SNAPSHOT.label.value
                    val labelColor = getColor(R.styleable.IconicsPreview_iconics_preview_label_color, Color.TRANSPARENT)
                        .let { if (it.toUInt() == Color.TRANSPARENT.toUInt()) null else it }
                        ?: PREVIEW_SNAPSHOT.label.textColor

                    IconicsPreviewData(
                        icon = IconicsPreviewIcon(
                            value = icon,
                            tintColor = iconColor
                        ),
                        label = IconicsPreviewLabel(
                            value = label,
                            textColor = labelColor
                        )
                    )
                } else {
                    // An unknown or malformed icon name becomes null through findIcon, and that
                    // cancels the whole runtime preview.
                    val icon = getString(R.styleable.IconicsPreview_iconics_preview_icon)
                        ?.let { findIcon(context, it) }
                    val iconColor = getColor(R.styleable.IconicsPreview_iconics_preview_icon_color, Color.TRANSPARENT)
                        .let { if (it.toUInt() == Color.TRANSPARENT.toUInt()) null else it }

                    val textColor =
                        getColor(R.styleable.IconicsPreview_iconics_preview_label_color, Color.TRANSPARENT)
                            .let { if (it.toUInt() == Color.TRANSPARENT.toUInt()) null else it }

                    val label = getString(R.styleable.IconicsPreview_iconics_preview_label)

                    // Both icon and label are required; a missing color becomes 0, which is fully
                    // transparent.
                    if (icon != null && label != null) {
                        IconicsPreviewData(
                            icon = IconicsPreviewIcon(icon, iconColor ?: 0),
                            label = IconicsPreviewLabel(label, textColor ?: 0)
                        )
                    } else null
                }
            }
        } finally {
            attributes.recycle()
        }
        // With no usable attributes the view stays empty until setData is called.
        data?.let { setData(it) }
    }

    fun setData(data: IconicsPreviewData) {
        // Data-class equality skips rebuilding the drawable, and skips relayout and redraw, when
        // equal data is set again.
        if (previewData != data) {
            previewData = data
            requestLayout()
            invalidate()
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)

        // Screen readers get the label text; it is null while no data is set.
        info?.text = previewData?.label?.value
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (canvas == null) return

        val iconDrawable = iconDrawable ?: return
        // Both guards mean nothing is drawn until data exists.
        val previewData = previewData ?: return

        drawPreview(canvas, iconDrawable, previewData.label)
    }

    private fun drawPreview(
        canvas: Canvas,
        drawable: IconicsDrawable,
        label: IconicsPreviewLabel
    ) {
        // The preview is sized from the smaller padded dimension, clamped at 0. Example: width
        // 200, height 120 and padding 10 on every side give min(180, 100) = 100.
        val previewSize: Int = (width - paddingStart - paddingEnd)
                .coerceAtLeast(0) // возможны ситуации, когда paddingStart + paddingEnd > width
                .coerceAtMost((height - paddingTop - paddingBottom).coerceAtLeast(0))

        // The icon is ICON_RATIO of the preview size, 55 px in the example above, and sits at the
        // padding origin, not centered.
        drawIcon(
            drawable,
            canvas,
            (previewSize * ICON_RATIO).roundToInt(),
            paddingStart,
            paddingTop
        )

        drawLabel(
            textPaint,
            canvas,
            width,
            height,
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom,
            (previewSize * LABEL_RATIO).coerceAtMost(resources.displayMetrics.density * MAX_TEXT_SIZE),
            label.value
        )
    }

    private companion object {
        private val PREVIEW_SNAPSHOT: IconicsPreviewData = IconicsPreviewData(
            icon = IconicsPreviewIcon(
                value = SbisMobileIcon.Icon.smi_Warehouse,
                tintColor = Color.BLACK
            ),
            label = IconicsPreviewLabel(
                value = "label_text",
                textColor = Color.BLACK
            )
        )

        private const val ICON_RATIO: Float = 0.55F

        private const val LABEL_RATIO: Float = 0.233333F

        @Dimension(unit = Dimension.DP)
        private const val MAX_TEXT_SIZE: Float = 14F

        private fun createDrawable(
            context: Context,
            iconicsData: IconicsPreviewIcon
        ): IconicsDrawable {
            // A new drawable is created each time the data changes, tinted with the icon color.
            return IconicsDrawable(
                context,
                iconicsData.value
            ).apply {
                setTint(iconicsData.tintColor)
            }
        }

        private fun drawIcon(drawable: IconicsDrawable, canvas: Canvas, iconSize: Int, left: Int, top: Int) {
            drawable
                .apply {
                    // The size is reapplied on every draw, so the icon follows the current view
                    // dimensions.
                    sizeXPx = iconSize
                    sizeYPx = iconSize
                }

            // save and restore keep the translation from affecting later drawing on the canvas.
            canvas.save()
            canvas.translate(left.toFloat(), top.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }

        private fun applyTextColor(textPaint: Paint, label: IconicsPreviewLabel?) {
            // A null label gives transparent text.
            textPaint.color = label?.textColor ?: Color.TRANSPARENT
        }

        private fun drawLabel(
            textPaint: TextPaint,
            canvas: Canvas,
            width: Int,
            height: Int,
            start: Int,
            top: Int,
            end: Int,
            bottom: Int,
            textSize: Float,
            text: String
        ) {
            // The size must be set before ellipsize, because the truncation measures with this
            // paint.
            textPaint.textSize = textSize

            // Text wider than the padded width is cut at the end and given an ellipsis; a zero
            // width is clamped rather than negative.
            val truncatedString = TextUtils.ellipsize(
                text,
                textPaint,
                (width - start - end)
                    .coerceAtLeast(0) // возможны ситуации, когда paddingStart + paddingEnd > width
                    .toFloat(),
                TextUtils.TruncateAt.END
            )

            // Target vertical center of the text line: half a line spacing above the bottom
            // padding edge. Example: height 120, bottom 10 and fontSpacing 28 give 96.
            val bottomThirdBaseline = height - bottom - textPaint.fontSpacing / 2F

            val textBottomBaseline = centerTextBaseline(textPaint, bottomThirdBaseline)

            canvas.drawText(truncatedString.toString(), start.toFloat(), textBottomBaseline, textPaint)
        }

        private fun findIcon(
            context: Context,
            identifier: String
        ): IIcon? {
            // Any exception, including substring failing on identifiers shorter than three
            // characters, yields null instead of crashing.
            return runCatching {
                Iconics.findFont(identifier.getFontPrefix(), context)?.getIcon(identifier.toIconKey())
            }.getOrNull()
        }

        private fun String.toIconKey(): String {
            // Dashes in the attribute value become underscores to form the icon key passed to
            // getIcon.
            return this.replace("-", "_")
        }

        private fun String.getFontPrefix(): String {
            // The first three characters are used as the font prefix for Iconics.findFont.
            return this.substring(startIndex = 0, endIndex = 3)
        }

        // Смещает базовую линию так, чтобы текст был отцентрирован по вертикали относительно заданной координаты
        private fun centerTextBaseline(paint: Paint, bottomThirdTextLineLayoutY: Float): Float {
            // ascent is negative and descent is positive, so this is the offset from the baseline
            // to the glyphs' middle. Example: ascent -20 and descent 6 give -7, so y 96 yields
            // baseline 103.
            val textHalfHeight = (paint.descent() + paint.ascent()) / 2
            return bottomThirdTextLineLayoutY - textHalfHeight
        }
    }

}
