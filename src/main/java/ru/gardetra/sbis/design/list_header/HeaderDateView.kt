package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Виджет, отображающий дату, для списков, использующих заголовки с датами.
 *
 * Позволяет выводить дату и/или время в различных режимах отображения и форматах, в зависимости от расстояния до
 * текущей даты. Подробное описание правил и алгоритма формирования даты описано в [FormattedDateTime].
 *
 * НЕ СЛЕДУЕТ использовать данный класс в списках, имеющих заголовки, разделяющие даты, и разделители для элементов
 * (для которых используется [ItemDateView])!
 *
 * @see ItemDateView
 */
class HeaderDateView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val delegate: DateViewDelegate,
) : AppCompatTextView(ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr),
    BaseDateView by delegate {

    /**
     * While false, every setVisibility call is ignored, including calls from code outside this
     * class.
     */
    private var visibilityEnabled = true

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.listHeaderDateTheme,
        @StyleRes defStyleRes: Int = ru.gardetra.sbis.design.view_ext.R.style.ItemDateHeaderDateViewDefaultTheme,
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        DateViewDelegate(R.styleable.HeaderDateView[R.styleable.HeaderDateView_HeaderDateView_dateViewMode])
    ) {
        // dateViewMode stays unset until this call, so setFormattedDateTime must not run before
        // it.
        delegate.init(this, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Скрытие отдельно от системной функциональности скрытия невидимого со сдвигом.
     *
     * @see .show
     */
    fun hide() {
        // Must come before clearing the flag, otherwise the setVisibility override below would
        // drop this call.
        visibility = INVISIBLE
        visibilityEnabled = false
    }

    /**
     * Отображение отдельно от системной функциональности отображения видимого со сдвигом.
     *
     * @see .hide
     */
    fun show() {
        // The flag goes first so the call below is applied; with blank text the view stays
        // INVISIBLE.
        visibilityEnabled = true
        if (text?.isNotBlank() == true) {
            visibility = VISIBLE
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // On API 26+, a change to non-blank text adds a one-shot listener: after the next layout
        // it removes itself and posts one more requestLayout, which runs after the current pass
        // ends.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && text != getText() && !text.isNullOrBlank()) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, old_l: Int, old_t: Int, old_r: Int, old_b: Int) {
                    v.removeOnLayoutChangeListener(this)
                    v.post(v::requestLayout)
                }
            })
        }
        super.setText(text, type)
    }

    override fun setVisibility(visibility: Int) {
        if (visibilityEnabled) {
            super.setVisibility(visibility)
        }
    }
}
