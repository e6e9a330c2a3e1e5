package ru.gardetra.sbis.design.toolbar.appbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.toolbar.appbar.model.AppBarModel
import ru.gardetra.sbis.design.toolbar.appbar.model.ColorBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.ImageBackground
import ru.gardetra.sbis.design.toolbar.appbar.model.UndefinedBackground

/**
 * Шапка экрана на основе [AppBarLayout]: модель [model] задаёт фон; сворачивание можно запретить
 * ([setCollapsible]), тогда шапка всегда раскрыта.
 */
class SbisAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    /** Модель шапки. */
    var model: AppBarModel = AppBarModel()
        set(value) {
            field = value
            when (val background = value.background) {
                UndefinedBackground -> Unit
                is ColorBackground -> setBackgroundColor(background.color)
                is ImageBackground -> Unit
            }
        }

    /** Можно ли свернуть шапку. */
    var isCollapsible: Boolean = true
        private set

    /** Разрешает или запрещает сворачивание; при запрете шапка раскрывается. */
    fun setCollapsible(collapsible: Boolean) {
        if (isCollapsible == collapsible) return
        isCollapsible = collapsible
        for (index in 0 until childCount) {
            val params = getChildAt(index).layoutParams as? LayoutParams ?: continue
            params.scrollFlags = if (collapsible) {
                LayoutParams.SCROLL_FLAG_SCROLL or LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                0
            }
        }
        if (!collapsible) setExpanded(true, false)
        requestLayout()
    }

}
