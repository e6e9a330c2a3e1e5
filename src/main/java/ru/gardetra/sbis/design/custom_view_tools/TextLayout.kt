package ru.gardetra.sbis.design.custom_view_tools

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import androidx.annotation.Px
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParams
import ru.gardetra.sbis.design.custom_view_tools.styles.StyleParamsProvider
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextWidth

/**
 * Разметка текста для рисования прямо в [View] без отдельной TextView.
 *
 * Параметры меняются в [configure], размеры берутся после них; [layout] задаёт положение, [draw] рисует.
 */
class TextLayout(config: (TextLayoutParams.() -> Unit)? = null) {

    /**
     * Параметры разметки.
     *
     * @property layoutWidth ширина разметки, null - по ширине текста (но не больше [maxWidth])
     */
    data class TextLayoutParams(
        var text: CharSequence = "",
        var paint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG),
        @Px var layoutWidth: Int? = null,
        var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
        var ellipsize: TextUtils.TruncateAt? = TextUtils.TruncateAt.END,
        var includeFontPad: Boolean = true,
        var maxLines: Int = 1,
        @Px var maxWidth: Int? = null,
        var isVisible: Boolean = true
    )

    private val params = TextLayoutParams()
    private var cached: StaticLayout? = null
    private var colorStateList: ColorStateList? = null
    private var touchRect: Rect? = null

    init {
        config?.invoke(params)
    }

    /** Краска текста. */
    val textPaint: TextPaint get() = params.paint

    /** Текст разметки. */
    val text: CharSequence get() = params.text

    var isVisible: Boolean
        get() = params.isVisible
        set(value) {
            params.isVisible = value
        }

    /** Доступность: влияет на цвет из [setColorStateList]. */
    var isEnabled: Boolean = true
        set(value) {
            field = value
            updateColor()
        }

    var isPressed: Boolean = false
        set(value) {
            field = value
            updateColor()
        }

    var isSelected: Boolean = false
        set(value) {
            field = value
            updateColor()
        }

    /** Обработчик нажатия на разметку (см. [TextLayoutTouchManager][ru.gardetra.sbis.design.custom_view_tools.utils.TextLayoutTouchManager]). */
    var onClickListener: ((Context, TextLayout) -> Unit)? = null

    var left: Int = 0
        private set
    var top: Int = 0
        private set
    val right: Int get() = left + width
    val bottom: Int get() = top + height

    /** Ширина разметки (0, если она скрыта или текст пуст). */
    val width: Int get() = if (isShown) layout.width else 0

    /** Высота разметки (0, если она скрыта или текст пуст). */
    val height: Int get() = if (isShown) layout.height else 0

    /** Количество строк текста. */
    val lineCount: Int get() = if (isShown) layout.lineCount else 0

    private val isShown get() = params.isVisible && params.text.isNotEmpty()

    /** Статичная разметка текста. */
    val layout: StaticLayout
        get() = cached ?: buildLayout().also { cached = it }

    /**
     * Меняет параметры разметки.
     *
     * @return true, если параметры изменились
     */
    fun configure(config: TextLayoutParams.() -> Unit): Boolean {
        val old = params.copy()
        params.config()
        val changed = old != params
        if (changed || cached?.paint?.textSize != params.paint.textSize) cached = null
        return changed
    }

    /** Цвета текста по состояниям доступности, нажатия и выбора. */
    fun setColorStateList(colors: ColorStateList?) {
        colorStateList = colors
        updateColor()
    }

    /** Область нажатия, которая не зависит от положения текста. */
    fun setStaticTouchRect(rect: Rect?) {
        touchRect = rect
    }

    /** Ширина, которую текст займёт одной строкой. */
    fun getDesiredWidth(): Int = if (isShown) params.paint.getTextWidth(params.text) else 0

    /** Область нажатия разметки. */
    fun getTouchRect(): Rect = touchRect ?: Rect(left, top, right, bottom)

    /** Размещает разметку с левым верхним углом в ([left], [top]). */
    fun layout(left: Int, top: Int) {
        this.left = left
        this.top = top
    }

    /** Рисует текст в его положении. */
    fun draw(canvas: Canvas) {
        if (!isShown) return
        val save = canvas.save()
        canvas.translate(left.toFloat(), top.toFloat())
        layout.draw(canvas)
        canvas.restoreToCount(save)
    }

    private fun updateColor() {
        val colors = colorStateList ?: return
        val state = mutableListOf<Int>()
        if (isEnabled) state.add(android.R.attr.state_enabled)
        if (isPressed) state.add(android.R.attr.state_pressed)
        if (isSelected) state.add(android.R.attr.state_selected)
        params.paint.color = colors.getColorForState(state.toIntArray(), colors.defaultColor)
    }

    private fun buildLayout(): StaticLayout {
        val desired = params.paint.getTextWidth(params.text)
        val width = (params.layoutWidth ?: desired).let { w -> params.maxWidth?.let { minOf(w, it) } ?: w }
        return StaticLayoutConfigurator.createStaticLayout(params.text, params.paint) {
            this.width = width.coerceAtLeast(0)
            alignment = params.alignment
            ellipsize = params.ellipsize
            includeFontPad = params.includeFontPad
            maxLines = params.maxLines
        }
    }

    companion object {

        /**
         * Разметка с размером, цветом и текстом из стиля [styleKey].
         */
        fun createTextLayoutByStyle(context: Context, styleKey: StyleParams.StyleKey): TextLayout =
            byParams(StyleParams.read(context, styleKey))

        /**
         * Разметка с размером, цветом и текстом из стиля [styleRes] и параметрами [config].
         */
        fun createTextLayoutByStyle(
            context: Context,
            @StyleRes styleRes: Int,
            config: (TextLayoutParams.() -> Unit)? = null
        ): TextLayout = createTextLayoutByStyle(context, StyleParams.StyleKey(styleRes)).apply { config?.let(::configure) }

        /**
         * Разметка по стилю [styleRes], параметры которого хранит поставщик [styleProvider] (стиль читается один раз).
         */
        fun createTextLayoutByStyle(
            context: Context,
            @StyleRes styleRes: Int,
            styleProvider: StyleParamsProvider,
            config: (TextLayoutParams.() -> Unit)? = null
        ): TextLayout = byParams(styleProvider.getStyleParams(context, StyleParams.StyleKey(styleRes)))
            .apply { config?.let(::configure) }

        private fun byParams(style: StyleParams) = TextLayout {
            paint.textSize = style.textSize ?: paint.textSize
            style.textColor?.let { paint.color = it }
            style.text?.let { text = it }
        }
    }
}
