package ru.gardetra.sbis.notification.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.notification.R

/**
 * Отступы уведомлений в сетке ленты на планшете: поле со всех сторон каждой карточки
 * (отрицательные поля списка выравнивают крайние колонки по краю).
 */
class EmptyItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.notification_list_tablet_divider_space_size)
        outRect.set(space, space, space, space)
    }
}
