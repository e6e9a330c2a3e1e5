/*
 * Forces every horizontal tab item to the width held in itemWidth by rewriting layout params
 * whenever RecyclerView creates them, and by rejecting params whose width differs so RecyclerView
 * replaces them through generateLayoutParams(lp). In vertical orientation the width from the
 * params is kept. A smooth scroll asked for while no child views exist is stored and run as an
 * instant scrollToPosition from onLayoutCompleted once a layout has finished with items.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.navigation.R

/**
 * LinearLayoutManager для табменю.
 * В горизонтальной ориентации задает фиксированную ширину элементов, недоступную через стандартный RecyclerView.LayoutParams в xml разметке
 * ([R.dimen.tab_navigation_menu_item_content_width]).
 */
internal class TabNavViewLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayoutManager(
    context,
    attributeSet,
    defStyleAttr,
    defStyleRes
) {

    val defaultItemWidth =
        context.resources.getDimensionPixelSize(R.dimen.tab_navigation_menu_item_content_width)

    /**
     * Starts at the dimension value; after a change, params created earlier fail checkLayoutParams
     * and get the new width when RecyclerView regenerates them.
     */
    var itemWidth: Int = defaultItemWidth

    // хранит `position`, скролл к которой отложен до вызова `onLayoutCompleted`
    private var pendingScrollPosition = RecyclerView.NO_POSITION

    private var scrollEnabled = true

    private fun isHorizontal() = orientation == HORIZONTAL

    private fun RecyclerView.LayoutParams.resolveWidth(): Int {
        return if (isHorizontal()) itemWidth else width
    }

    /**
     * Leaves the params untouched while the adapter is empty, so the width from super stays as it
     * is.
     */
    private fun RecyclerView.LayoutParams.applyItemWidth(): RecyclerView.LayoutParams {
        if (isHorizontal() && itemCount > 0) {
            width = resolveWidth()
        }
        return this
    }

    override fun canScrollHorizontally(): Boolean =
        isHorizontal() && scrollEnabled

    override fun canScrollVertically(): Boolean =
        !isHorizontal() && scrollEnabled

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        // Returning false here makes RecyclerView rebuild the params through
        // generateLayoutParams(lp). For example, with itemWidth 200 a horizontal item whose width
        // is 180 fails the check and is set to 200.
        return lp != null && lp.width == lp.resolveWidth()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().applyItemWidth()
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(context, attrs).applyItemWidth()
    }

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(layoutParams).applyItemWidth()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // выполняем отложенный скролл на целевую позицию после завершения layout
        if (itemCount > 0 && pendingScrollPosition != RecyclerView.NO_POSITION) {
            scrollToPosition(pendingScrollPosition)
            pendingScrollPosition = RecyclerView.NO_POSITION
        }
    }

    // при отсутствии дочерних view скролл откладывается до `onLayoutCompleted()`
    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        if (childCount > 0) {
            super.smoothScrollToPosition(recyclerView, state, position)
        } else {
            // A later call made before layout replaces the stored position, so only the last
            // request is carried out.
            pendingScrollPosition = position
        }
    }

    /**
     * Turns off the pre-layout pass that RecyclerView runs for predictive item animations.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

}
