package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.gardetra.sbis.design.utils.extentions.setTopMargin as setViewTopMargin

/**
 * Общие действия над вью: отступы, ограничение строк, высота тулбара.
 */
object UiUtils {

    /** Задать вью верхний отступ [margin]. */
    @JvmStatic
    fun setTopMargin(view: View, margin: Int) = view.setViewTopMargin(margin)

    /** Снять все внешние отступы вью. */
    @JvmStatic
    fun removeMargins(view: View) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(0, 0, 0, 0)
            view.layoutParams = it
        }
    }

    /** Снять ограничение числа строк с текстовой вью и, если [recursive], с вложенных в неё. */
    @JvmStatic
    fun removeMaxLinesConstraints(view: View, recursive: Boolean) {
        if (view is TextView) view.maxLines = Int.MAX_VALUE
        if (recursive && view is ViewGroup) {
            for (i in 0 until view.childCount) removeMaxLinesConstraints(view.getChildAt(i), true)
        }
    }

    /** Высота тулбара по теме [context]. */
    @JvmStatic
    fun getToolBarHeight(context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)) return 0
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }
}
