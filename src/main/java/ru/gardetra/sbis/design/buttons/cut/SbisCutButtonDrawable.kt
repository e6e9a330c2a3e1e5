/*
 * Draws a fixed-size rounded rectangle with one icon glyph centred on it, taking the size from
 * dimension resources and the colours and mode from themed attributes. The constructor measures
 * the icon for the default mode, then applies attributes, which may switch the mode and set both
 * paint colours. Each mode change re-measures the glyph, rebuilds its layout and requests a
 * redraw, and drawing reads only that cached layout and width.
 */
package ru.gardetra.sbis.design.buttons.cut

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.Dimension
import androidx.core.content.withStyledAttributes
import androidx.core.graphics.withTranslation
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.utils.style.loadEnum
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Основой для [SbisCutButton] является растягиваемый [Drawable], а не [View], дабы обеспечить более широкие возможности
 * растягивания.
 *
 * @param context Стилизованный контекст.
 * @param set Набор стилизованных аттрибутов.
 */
internal class SbisCutButtonDrawable(
    val context: Context,
    set: AttributeSet? = null
) : Drawable() {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = TypefaceManager.getSbisMobileIconTypeface(context)
    }

    /**
     * This private rect hides the inherited Drawable bounds, so drawing and intrinsic size use
     * this fixed rect at origin 0,0, not whatever is passed to setBounds.
     */
    private val bounds = RectF().apply {
        right = context.resources.getDimension(R.dimen.design_buttons_button_cut_default_width)
        bottom = context.resources.getDimension(R.dimen.design_buttons_button_cut_default_height)
    }

    private val cornerRadius = context.resources.getDimension(R.dimen.design_buttons_button_cut_default_radius)

    /**
     * @see SbisCutButtonMode
     */
    var mode = SbisCutButtonMode.ARROW_DOWN
        set(value) {
            // An unchanged mode skips re-measuring and the redraw request.
            if (field == value) return

            field = value
            // Metrics must be rebuilt before invalidating, so the next draw uses the new glyph's
            // layout.
            updateIconMetrics()
            invalidateSelf()
        }

    private var iconWidth = 0f

    /**
     * Must be assigned before the first draw; the init block guarantees this.
     */
    private lateinit var iconLayout: Layout

    @Dimension
    private var iconSize = 0

    init {
        // Runs first because the mode setter returns early when the read mode equals the current
        // one, which would otherwise leave iconLayout unset.
        updateIconMetrics()
        applyAttributes(set)
    }

    private fun applyAttributes(set: AttributeSet?) {
        val themeContext = ThemeContextBuilder(
            context,
            R.attr.defaultSbisCutButtonTheme,
            R.style.SbisCutButtonDefaultTheme
        ).build()

        themeContext.withStyledAttributes(
            set,
            R.styleable.SbisCutButton,
            0,
            0
        ) {
            // Without a mode attribute this reads ARROW_UP, which differs from the property
            // default ARROW_DOWN, so the setter re-measures.
            mode = readMode()
            readColors()
        }
    }

    /** Чтение и применение свойств цветов из [TypedArray]. */
    private fun TypedArray.readColors() {
        // A missing colour attribute falls back to magenta.
        backgroundPaint.color = getColor(
            R.styleable.SbisCutButton_SbisCutButton_backgroundColor,
            Color.MAGENTA
        )
        iconPaint.color = getColor(
            R.styleable.SbisCutButton_SbisCutButton_iconColor,
            Color.MAGENTA
        )
    }

    /** Чтение и применение значения [mode] из [TypedArray]. */
    private fun TypedArray.readMode() = loadEnum(
        R.styleable.SbisCutButton_SbisCutButton_mode,
        SbisCutButtonMode.ARROW_UP,
        *SbisCutButtonMode.values()
    )

    /** Обновление метрик иконки в соответствии с [mode]. */
    private fun updateIconMetrics() {
        // The size attribute is resolved for the current mode as whole pixels and used as the text
        // size of the icon font.
        iconSize = ThemeUtil.getDimenPx(context, mode.iconSizeAttr, TypedValue(), false)
        iconPaint.textSize = iconSize.toFloat()
        iconWidth = iconPaint.measureText(mode.icon.toString())
        iconLayout = createIconLayout()
    }

    // region Drawable overrides
    override fun draw(canvas: Canvas) = drawContent(canvas)

    /**
     * Alpha and colour filters are ignored; the paints keep their themed colours.
     */
    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * Rounded corners leave transparent pixels, so the drawable is reported as translucent.
     */
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth() = bounds.width().roundToInt()

    override fun getIntrinsicHeight() = bounds.height().roundToInt()
    // endregion

    /** Отрисовка фона и содержимого кнопки. */
    private fun drawContent(canvas: Canvas) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, backgroundPaint)
        // Centres the glyph, e.g. width 40 and iconWidth 16 give iconX = 12.
        val iconX = (bounds.width() - iconWidth) / 2f
        val iconY = (bounds.height() - iconLayout.height) / 2f
        canvas.withTranslation(iconX, iconY) {
            iconLayout.draw(this)
        }
    }

    /** Создание [StaticLayout] по [mode]. */
    private fun createIconLayout(): StaticLayout =
        StaticLayoutConfigurator.createStaticLayout(mode.icon.toString(), iconPaint) {
            includeFontPad = false
            alignment = Layout.Alignment.ALIGN_CENTER
            // The layout is as wide as the rounded glyph width, capped at the button width because
            // bounds.left is 0; e.g. 16.4 becomes 16.
            width = iconWidth.roundToInt().coerceAtMost(bounds.right.roundToInt())
        }
}
