package ru.gardetra.sbis.main_screen_decl.env

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * [BottomBarContainer] поверх view контейнера, которое задаёт [setupContainer].
 */
class BottomBarContainerDelegate : BottomBarContainer {

    private var container: Lazy<View>? = null

    /** Задать контейнер кнопок; его view берётся при первом обращении. */
    fun setupContainer(container: Lazy<View>) {
        this.container = container
    }

    override fun resetActionButtonsVisibility(visibleCount: Int) {
        val group = container?.value as? ViewGroup ?: return
        group.children.forEachIndexed { index, view ->
            view.visibility = if (index < visibleCount) View.VISIBLE else View.GONE
        }
    }
}
