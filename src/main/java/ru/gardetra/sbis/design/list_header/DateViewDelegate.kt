/*
 * Pairs with a TextView to show a FormattedDateTime in the mode read from the view's styled
 * attributes. HeaderDateView and ItemDateView call init from their secondary constructors. init
 * must run before dateViewMode or setFormattedDateTime is used, because both lateinit fields are
 * set only there.
 */
package ru.gardetra.sbis.design.list_header

import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Класс, добавьляющий логику по работе с [FormattedDateTime] к обычным TextView.
 *
 */
internal class DateViewDelegate(@StyleableRes private val attrId: Int) : BaseDateView {

    /**
     * Виджет, которому будет устанавливать дата.
     */
    private lateinit var textView: TextView

    /**
     * Режим вывода даты.
     */
    override lateinit var dateViewMode: DateViewMode

    /**
     * Инициализация делегата: установка стиля виджета (виджет и делегат "спарены").
     */
    internal fun init(textView: TextView, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) {
        this.textView = textView

        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            ThemeUtil.getDimenPx(textView.context, ru.gardetra.sbis.design.R.attr.fontSize_m_scaleOff).toFloat()
        )
        // The array is built from attrId alone, so index 0 below is that attribute, and a missing
        // value falls back to the DATE_TIME ordinal.
        val array = textView.context.obtainStyledAttributes(attrs, intArrayOf(attrId), defStyleAttr, defStyleRes)
        val dateViewModeString = array.getInteger(0, DateViewMode.DATE_TIME.ordinal)
        // The stored integer is used as an enum ordinal, so the attribute values must follow
        // DateViewMode's declaration order.
        val currentDateViewMode = DateViewMode.values()[dateViewModeString]
        array.recycle()

        dateViewMode = currentDateViewMode
    }

    /**
     * Установка даты по формату [dateViewMode] для отображения.
     */
    override fun setFormattedDateTime(time: FormattedDateTime?) {
        // A null time clears the text.
        textView.text = time?.let {
            when (dateViewMode) {
                // trim drops the joining space when one part is empty, so date "" and time "10:30"
                // give "10:30".
                DateViewMode.DATE_TIME -> "${it.date} ${it.time}".trim()
                DateViewMode.DATE_ONLY -> it.date
                DateViewMode.TIME_ONLY -> it.time
            }
        }
    }
}
