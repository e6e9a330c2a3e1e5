package ru.gardetra.sbis.tasks.shared.impl.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Пагинация списка задач: прокрутка или протягивание вверх в конце списка просит следующую страницу
 * ([onScrollStateEnd]); прокрутку узнаёт и [bottomNavigationScrollDispatcher] (скрытие нижней навигации).
 */
class PaginationScrollListener(
    context: Context,
    private var onScrollStateEnd: (() -> Unit)?,
    private var bottomNavigationScrollDispatcher: ScrollHelper? = null
) : RecyclerView.OnScrollListener(), View.OnTouchListener {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var touchStartY = 0f

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val firstVisible = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        bottomNavigationScrollDispatcher?.onScroll(firstVisible, dy)
        if (dy > 0 && recyclerView.isAtEnd()) onScrollStateEnd?.invoke()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> touchStartY = event.y
            MotionEvent.ACTION_UP ->
                if (touchStartY - event.y > touchSlop && (view as RecyclerView).isAtEnd()) onScrollStateEnd?.invoke()
        }
        return false
    }

    /**
     * Конец списка: его последний элемент виден целиком. Не `!canScrollVertically(1)`: та оценивает длину списка по
     * средней высоте видимых строк, и скрытый (0 px) индикатор догрузки в конце списка считает ещё одной такой строкой -
     * список «листается дальше», хотя листать нечего.
     */
    private fun RecyclerView.isAtEnd() =
        (layoutManager as LinearLayoutManager).run { findLastCompletelyVisibleItemPosition() == itemCount - 1 }

    /** Отпустить обработчики. */
    fun release() {
        onScrollStateEnd = null
        bottomNavigationScrollDispatcher = null
    }
}
