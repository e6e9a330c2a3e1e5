/*
 * Shows and hides the phone catalog toolbar and keeps the search panel lined up with it. When the
 * toolbar is shown, the panel's top margin is set to the theme's action bar height, so the panel
 * sits below the toolbar. When the toolbar is hidden, the margin becomes 0 and the panel moves to
 * the top. The title callback runs on every resume, and the observer unregisters itself on
 * destroy.
 */
package ru.gardetra.sbis.catalog.presentation.module.base.list.view.fragment

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.commonstorekeeper.visible
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput

/**
 * Стратегия скрытия тулбара для телефона: вместе с тулбаром сдвигается поисковая плашка.
 */
class PhoneHideToolbarStrategy(
    lifecycle: Lifecycle,
    private val toolbar: View,
    private val filterSearchPanel: SearchInput,
    titleInitializer: (View) -> Unit
) : ToolbarVisibilityStrategy {

    init {
        // The observer removes itself in onDestroy, so the strategy does not stay registered on a
        // finished lifecycle.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) = titleInitializer(toolbar)

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * This assumes the panel's layout params are MarginLayoutParams. Any other type makes the cast
     * throw.
     */
    private fun applyTopMargin(input: SearchInput, withActionBar: Boolean) = with(input) {
        val theme = context
        with(layoutParams as ViewGroup.MarginLayoutParams) {
            topMargin = if (withActionBar) {
                val actionBarSize = R.attr.actionBarSize
                if (actionBarSize != 0) {
                    // The action bar size attribute is resolved against the panel's own context,
                    // so the margin matches the toolbar height of the current theme.
                    theme.resources.getDimensionPixelSize(
                        ThemeUtil.getThemeDimension(theme, actionBarSize)
                    )
                } else {
                    0
                }
            } else {
                0
            }

            // Assigning the params again is what makes the view apply the changed margin and
            // request a new layout.
            layoutParams = this
        }
    }


    override fun hideToolbar() {
        toolbar.visible(false)
        // The margin drops to 0 so the panel takes the space the hidden toolbar left free.
        applyTopMargin(filterSearchPanel, false)
    }

    override fun showToolbar() {
        toolbar.visible(true)
        applyTopMargin(filterSearchPanel, true)
    }

}
