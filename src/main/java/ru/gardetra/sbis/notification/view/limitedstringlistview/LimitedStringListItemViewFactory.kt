package ru.gardetra.sbis.notification.view.limitedstringlistview

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import ru.gardetra.sbis.design.view_factory.ViewFactory

/**
 * Фабрика строк ограниченного списка строк: [TextView] в заданном стиле.
 *
 * @property context   Контекст, из которого берутся настроечные параметры.
 * @property itemStyle Стиль строки.
 */
class LimitedStringListItemViewFactory(
    val context: Context,
    @StyleRes private val itemStyle: Int
) : ViewFactory<TextView> {

    override fun createView(): TextView = TextView(ContextThemeWrapper(context, itemStyle)).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
