/*
 * List view that, when a StaggeredGridLayoutManager is attached, delays a scroll to position 0 by
 * 20 ms. Other positions and other layout managers scroll at once.
 */
package ru.gardetra.sbis.notification.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ru.gardetra.sbis.design.stubview.support.configurable.ConfigurableStubListView

/**
 * Кастомная реализация recyclerview
 *
 * Прокрутка в самое начало при [StaggeredGridLayoutManager] выполняется с небольшой задержкой.
 */
class NotificationListView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : ConfigurableStubListView(context, attr, defStyle) {

    override fun scrollToPosition(position: Int) {
        if (position == 0 && layoutManager is StaggeredGridLayoutManager) {
            // Posting the call to this view's queue lets work already queued run before the
            // scroll.
            postDelayed({ super.scrollToPosition(position) }, 20)
        } else {
            super.scrollToPosition(position)
        }
    }
}
