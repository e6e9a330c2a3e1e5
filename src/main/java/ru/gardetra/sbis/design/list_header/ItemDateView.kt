package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Виджет, отображающий дату; предназначен для списков с разделителями для дней и/или дат для элементов.
 *
 * Позволяет выводить дату и/или время в различных режимах отображения и форматах, в зависимости от расстояния до
 * текущей даты. Подробное описание правил и алгоритма формирования даты описано в [FormattedDateTime].
 *
 * НЕ СЛЕДУЕТ использовать данный класс в списках, разделяющих данные по датам с помощью заголовка! Для списков,
 * использующих заголовки, следует использовать [HeaderDateView].
 *
 * Поддерживает возможность подсветки текста с помощью [highlightTextColor] (добавив обертку над [ItemDateView],
 * подсветка применится к виджету с датой, но не ко всему элементу).
 *
 * @see HeaderDateView
 */
class ItemDateView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val delegate: DateViewDelegate,
) : AppCompatTextView(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr),
    BaseDateView by delegate {

    /**
     * Цвет текста виджета "по-умолчанию" (вычисляется на основе стиля или полученного снаружи цвета).
     */
    @ColorInt
    private val defaultTextColor: Int = currentTextColor

    /**
     * Цвет текста для подсветки виджета.
     */
    @ColorInt
    private val highlightTextColor: Int

    /**
     * Runs after defaultTextColor is read, so that field holds the style's color, not any color
     * set later.
     */
    init {
        // Used when the style sets no highlight color.
        val defaultHighlightTextColor =
            ContextCompat.getColor(this.context, ru.gardetra.sbis.design.R.color.text_color_accent_3)
        // Always resolved with listItemDateTheme and the default item style, whatever defStyleAttr
        // and defStyleRes the constructor received.
        highlightTextColor = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.ItemDateView,
            R.attr.listItemDateTheme,
            ru.gardetra.sbis.design.view_ext.R.style.ItemDateViewDateViewDefaultTheme
        ).let {
            val color = it.getColor(
                R.styleable.ItemDateView_ItemDateView_highlightTextColor,
                defaultHighlightTextColor
            )
            it.recycle()
            color
        }
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.listItemDateTheme,
        @StyleRes defStyleRes: Int = ru.gardetra.sbis.design.view_ext.R.style.ItemDateViewDateViewDefaultTheme,
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        DateViewDelegate(R.styleable.ItemDateView[R.styleable.ItemDateView_ItemDateView_dateViewMode])
    ) {
        // dateViewMode stays unset until this call.
        delegate.init(this, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Подсвечен ли виджет, переключающий цвет текста виджета.
     */
    var highlighted: Boolean
        get() = currentTextColor == highlightTextColor
        set(value) {
            // Switching off restores the color captured at construction, dropping any color set
            // later via setTextColor. The getter only compares colors, so it reads true whenever
            // the current color equals the highlight color, even when that is also the default
            // color.
            @ColorInt val color = if (value) highlightTextColor else defaultTextColor
            setTextColor(color)
        }
}
