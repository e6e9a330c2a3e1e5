/*
 * Coordinator behavior that shows or hides the header shadow of a selection window as its content
 * scrolls vertically. setupDependency records which content view to follow by id, and the
 * visibility decision itself is left to the dispatcher.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.shared

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import ru.gardetra.sbis.base_components.fragment.selection.ViewDependencyProvider
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher

/**
 * Поведение тени шапки окна выбора: видимость тени считает [dispatcher] по прокрутке контента,
 * id которого даёт [ViewDependencyProvider].
 */
internal class SelectionWindowShadowBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    var dispatcher: ShadowVisibilityDispatcher? = null
    private var contentViewId = View.NO_ID

    /** Связать тень с контентом, id которого даёт [provider]. */
    fun setupDependency(provider: ViewDependencyProvider) {
        contentViewId = provider.contentViewId
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency.id == contentViewId

    /**
     * Only vertical nested scrolls are accepted, so horizontal scrolling never reaches
     * onNestedScroll.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // With no dispatcher, or one that declines the scrolling view, visibility stays unchanged;
        // otherwise the dispatcher's result is set on the child directly.
        dispatcher?.takeIf { it.canDispatch(target) }?.let { child.visibility = it.getVisibility(target, child) }
    }
}
