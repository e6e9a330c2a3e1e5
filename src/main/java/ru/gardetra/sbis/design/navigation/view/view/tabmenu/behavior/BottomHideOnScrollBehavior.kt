/*
 * Extends the parametrized hide-on-scroll behaviour so that Snackbar layouts and
 * FloatingButtonsBar views are pinned above the child through their CoordinatorLayout anchor
 * settings. The enabled flag can switch off sliding, and the child gets a bottom inset edge by
 * default.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.ParametrizedHideBottomViewOnScrollBehavior
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar

/**
 * Поведение, при котором вьюшка скрывается вниз при скролле вниз, и показывается снова при скролле вверх.
 * Snackbar и FloatingButtonsBar привязываются к вьюшке сверху по её id.
 */
class BottomHideOnScrollBehavior<V : View> @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : ParametrizedHideBottomViewOnScrollBehavior<V>(context, attrs), BottomHideOnScroll<V> {

    /**
     * When false, slideDown and slideUp do nothing, so the view stays wherever it currently is.
     */
    override var enabled: Boolean = true

    /**
     * Always returns false, so CoordinatorLayout records no dependency for the view. The anchor
     * written into the params alone places the view at the top centre of the child. Reassigning
     * layoutParams makes the view request a new layout.
     */
    private fun anchorToView(child: View, dependency: View): Boolean {
        val layoutParams = dependency.layoutParams
        if (layoutParams is CoordinatorLayout.LayoutParams) {
            layoutParams.apply {
                anchorId = child.id
                anchorGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            dependency.layoutParams = layoutParams
        }
        return false
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return if (dependency is Snackbar.SnackbarLayout) {
            anchorToView(child, dependency)
        } else if (dependency is FloatingButtonsBar) {
            anchorToView(child, dependency)
        } else {
            super.layoutDependsOn(parent, child, dependency)
        }
    }

    override fun onAttachedToLayoutParams(params: CoordinatorLayout.LayoutParams) {
        super.onAttachedToLayoutParams(params)
        with(params) {
            // Only fills in the edge when none was set, so a value from XML or code is kept. Views
            // whose dodgeInsetEdges include BOTTOM move out of this child's way.
            if (insetEdge == Gravity.NO_GRAVITY) {
                insetEdge = Gravity.BOTTOM
            }
        }
    }

    override fun slideDown(child: V) {
        if (enabled) super.slideDown(child)
    }

    override fun slideUp(child: V) {
        if (enabled) super.slideUp(child)
    }
}
