/*
 * Adapts an appcompat Toolbar to CollapsingLayoutChildToolbar, reading its title and four title
 * margins on each access. On construction it gives the first image-button child the left-icon id
 * if that child has no id.
 */
package ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import ru.gardetra.sbis.design.toolbar.R

/**
 * Обертка над [Toolbar], для использование в [CollapsingToolbarLayout].
 *
 * @property toolbar тулбар.
 */
internal class DefaultCollapsingLayoutChildToolbar(
    private val toolbar: Toolbar
) : CollapsingLayoutChildToolbar {

    /**
     * Runs only once, at construction, so image buttons added to the toolbar later get no id, and
     * an existing id is kept.
     */
    init {
        // Первой кнопке-иконке без id назначается id левой иконки тулбара
        toolbar.children.firstOrNull { it is AppCompatImageButton }?.let { view ->
            view.id = if (view.id == View.NO_ID) R.id.toolbar_left_icon else view.id
        }
    }

    override val view: Toolbar
        get() = toolbar

    override val titleMarginStart: Int
        get() = toolbar.titleMarginStart

    override val titleMarginTop: Int
        get() = toolbar.titleMarginTop

    override val titleMarginEnd: Int
        get() = toolbar.titleMarginEnd

    override val titleMarginBottom: Int
        get() = toolbar.titleMarginBottom

    override val title: CharSequence?
        get() = toolbar.title

    /**
     * The view gets MATCH_PARENT width and height, so it spans the whole toolbar.
     */
    override fun addDummyView(view: View) =
        toolbar.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
