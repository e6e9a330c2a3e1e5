/*
 * The gap size is read from resources once, when the decoration is created, and is reused for
 * every item.
 */
package ru.gardetra.sbis.notification.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.notification.R

/**
 * Отступ между уведомлениями ленты на телефоне: под каждым уведомлением, кроме последнего.
 */
class NotificationOffsetItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelSize(R.dimen.notification_list_divider_space_size)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items, last is 4, so positions 0 to 3 get the gap. With no adapter, or with 0
        // items, last is -1 and no position qualifies. A detached view reports -1 and also gets no
        // gap.
        outRect.set(0, 0, 0, if (position in 0 until last) space else 0)
    }
}
