package ru.gardetra.sbis.main_screen_decl.env

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.floatingactionbutton.FloatingActionButton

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
            // Круглая кнопка - своими show/hide: видимость, заданную в обход них, она принимает за показ
            // и потом не показывает себя снова.
            when {
                view is FloatingActionButton -> if (index < visibleCount) view.show() else view.hide()
                else -> view.visibility = if (index < visibleCount) View.VISIBLE else View.GONE
            }
        }
    }
}
