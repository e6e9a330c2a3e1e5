package ru.gardetra.sbis.design.media_player.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

/**
 * Возвращает [Rect] с координатами и размерами рисуемой зоны [View] в координатах [ViewGroup],
 * в которой находится [View].
 *
 * @receiver [View] для которого вычисляется [Rect] рисуемой зоны.
 * @return [Rect] рисуемой зоны [View] в координатах [ViewGroup]
 *
 */
internal fun View.getDrawingRectInParent(): Rect {
    return Rect().also { rect ->
        getDrawingRect(rect)
        (parent as? ViewGroup)?.offsetDescendantRectToMyCoords(this, rect)
    }
}

/**
 * Возвращает величину, на которую [View] выходит за нижний край [RecyclerView] с учетом нижнего
 * отступа. Если [View] не выходит за нижний край, возвращает координату верхнего края [View],
 * ограниченную сверху нулем.
 *
 * @receiver [RecyclerView], для которого вычисляются координаты краев.
 * @param view [View], для которой вычисляется выход за границы.
 * @return Величина выхода [View] за нижний край [RecyclerView], либо неположительная координата
 * верхнего края [View].
 *
 */
internal fun RecyclerView.getPartiallyInvisibleHeight(view: View): Int {
    val rvRect = getDrawingRectInParent()
    val viewRect = view.getDrawingRectInParent()
    // Overflow below the padded bottom edge: view bottom 500, list bottom 480, padding 20 gives
    // 40. It is zero when the view ends above that edge.
    val visible = (viewRect.bottom - (rvRect.bottom - this.paddingBottom)).coerceAtLeast(0)
    val invisible = viewRect.top.coerceAtMost(0)
    return if (visible != 0) visible else invisible
}

/**
 * Перед следующей отрисовкой [view] прокручивает [RecyclerView], чтобы показать часть [view],
 * скрытую за нижней границей [RecyclerView]. Величина прокрутки не больше [scroll], не больше
 * скрытой части [view] и не больше расстояния от верхнего края [view] до верхнего края
 * [RecyclerView].
 *
 * @receiver [RecyclerView], который прокручивается.
 * @param view [View], до которой осуществляется прокрутка.
 * @param scroll Величина прокрутки в пикселях.
 *
 */
internal fun RecyclerView.scrollByViewPosition(view: View, scroll: Int) {
    // Measured inside the listener, which runs once before the view's next draw, so positions
    // reflect the pending layout.
    OneShotPreDrawListener.add(view, Runnable {
        val rvRect = getDrawingRectInParent()
        val viewRect = view.getDrawingRectInParent()
        val rvTop = rvRect.top
        val rvBottom = rvRect.bottom - this.paddingBottom

        val invisibleTop = viewRect.top - rvTop
        val invisibleBottom = (viewRect.bottom - rvBottom).coerceAtLeast(0)
        // Scroll is capped by both the overflow and the gap above the view: gap 100, overflow 40
        // and scroll 60 scroll by 40. A view starting above the list top scrolls by zero.
        val topOffset = invisibleTop.coerceAtMost(invisibleBottom)
        val bottomOffset = topOffset.coerceAtLeast(0)
        scrollBy(0, scroll.coerceAtMost(bottomOffset))
    })
}
