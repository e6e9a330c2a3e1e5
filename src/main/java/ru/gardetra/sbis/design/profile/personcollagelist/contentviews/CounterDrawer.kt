package ru.gardetra.sbis.design.profile.personcollagelist.contentviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.profile.personcollagelist.util.FontSizeForBoundsSize
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.utils.FormatUtils

/**
 * Draws the counter background on the last cell of the collage list
 * and draws the counter text in the center of this cell.
 *
 * @property context текущий контекст, из которого получатся ресурсы, используемые для рисования счётчика.
 */
internal class CounterDrawer(private val context: Context) {
    private var textLayout: Layout? = null
    private var count = 0

    private var offsetX = 0f
    private var offsetY = 0f

    private val backgroundColor: Int =
        ContextCompat.getColor(
            context,
            ru.gardetra.sbis.design.profile.R.color.design_profile_person_collage_line_view_counter_background_color
        )
    private val backgroundPaint: Paint =
        Paint().apply {
            color = backgroundColor
        }

    private val textPaint: TextPaint =
        TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            textSize = context.resources.getDimension(R.dimen.size_caption1_scaleOff)
            color = ContextCompat.getColor(context, R.color.palette_color_white1)
        }

    @Px
    private var itemSize: Int = 0

    private val counterSizes by lazy {
        PhotoSize.values()
            .filter { it != PhotoSize.UNSPECIFIED }
            .map { photoSize ->
                val imageSize = context.resources.getDimensionPixelSize(photoSize.photoSize)
                val textSize = context.resources.getDimensionPixelSize(photoSize.collageCounterTextSize)
                FontSizeForBoundsSize(boundsSize = imageSize, textSize = textSize.toFloat())
            }
            .sortedBy { it.boundsSize }
    }

    /** Shrinks counter text to fit [itemSize] if needed. */
    private fun shrinkTextToFit() {
        val text = textLayout?.text ?: return

        if (textPaint.measureText(text.toString()) <= itemSize) {
            // text already fits
            return
        }

        // Starts from the smallest photo size's text size, because counterSizes is sorted
        // ascending, and steps down 1px at a time until the text width fits itemSize.
        var textSize = counterSizes.first().textSize.toFloat()
        // shrink text to fit current item size
        do {
            --textSize
            textPaint.textSize = textSize
        } while (textPaint.measureText(text.toString()) > itemSize)
        // The layout was built with the old text size, so it must be rebuilt for its width and
        // height to match the shrunk text.
        updateLayout()
    }

    /**
     * Converts current [itemSize] to appropriate [textSize].
     *
     * Returns the text size of the smallest photo size whose bounds cover [itemSize],
     * or the text size of the largest photo size if none does.
     */
    @Px
    private fun computeTextSize(): Float {
        // For example, with bounds 24, 32 and 40 and an itemSize of 30, this picks the text size
        // paired with 32.
        return counterSizes.find { it.boundsSize >= itemSize }?.textSize?.toFloat() ?: this.counterSizes.last().textSize.toFloat()
    }

    /** Height of current text layout. Returns 0 if there are no text layout or text layout has no height. */
    @Px
    private fun getTextHeight(): Int {
        val layout = textLayout ?: return 0
        return layout.height
    }

    /** Width of current text layout. Returns 0 if there are no text layout or text layout has no width. */
    @Px
    private fun getTextWidth(): Int {
        val layout = textLayout ?: return 0
        return layout.width
    }

    fun getCurrentCount(): Int = count

    /**
     * A zero or negative count draws nothing.
     */
    fun hasCounter(): Boolean = count > 0

    fun setCount(count: Int) {
        // Skips rebuilding the layout when the count is unchanged.
        if (count == this.count) return
        this.count = count
        updateLayout()
        if (itemSize > 0) shrinkTextToFit()
    }

    fun formatCounterText(count: Int) = "+" + FormatUtils.formatCount(count)

    fun setItemSize(@Px itemSize: Int) {
        this.itemSize = itemSize
        textPaint.textSize = computeTextSize()
        shrinkTextToFit()
    }

    fun draw(canvas: Canvas) {
        if (!hasCounter()) return

        // Centers the text in the square cell. For example, with itemSize 40 and a text width of
        // 20, offsetX is 10.
        offsetX = (itemSize - getTextWidth()) / 2f
        offsetY = (itemSize - getTextHeight()) / 2f

        textLayout?.let { layout ->
            val saveCount = canvas.save()
            try {
                // Fills the whole current clip, not only the text area.
                canvas.drawPaint(backgroundPaint)
                canvas.translate(offsetX, offsetY)
                layout.draw(canvas)
            } finally {
                // Restores the canvas so the translation does not shift the caller's later
                // drawing.
                canvas.restoreToCount(saveCount)
            }
        }
    }

    fun updateLayout() {
        textLayout = StaticLayoutConfigurator.createStaticLayout(formatCounterText(count), textPaint) {
            // Without font padding, the layout height is closer to the glyphs, which keeps the
            // vertical centering accurate.
            includeFontPad = false
        }
    }

}
