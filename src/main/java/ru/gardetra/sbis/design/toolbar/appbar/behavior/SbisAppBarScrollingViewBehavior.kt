/*
 * Lets a scrolling child under CoordinatorLayout decide whether the SbisAppBarLayout it depends on
 * may collapse. After each layout pass it finds that app bar among the child's dependencies and
 * passes it the result of shouldEnableCollapsing, which subclasses implement. The check runs only
 * after the base layout has positioned the child.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout
import ru.gardetra.sbis.design.utils.isDebug

import timber.log.Timber

/**
 * Поведение для дочерней view, которое регулирует возможность сворачивания шапки [SbisAppBarLayout].
 */
internal abstract class SbisAppBarScrollingViewBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun findAppBarLayout(parent: CoordinatorLayout, view: View): SbisAppBarLayout? {
        // Returns the first dependency that is an SbisAppBarLayout, or null when there is none.
        return parent.getDependencies(view).find { it is SbisAppBarLayout } as SbisAppBarLayout?
    }

    /**
     * @return Признак - можно ли коллапсить шапку.
     */
    abstract fun shouldEnableCollapsing(parent: CoordinatorLayout, layout: SbisAppBarLayout, child: View): Boolean

    override fun layoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int) {
        // Runs first so the child is already laid out when its position or size is used to decide
        // collapsing.
        super.layoutChild(parent, child, layoutDirection)
        val layout = findAppBarLayout(parent, child) ?: run {
            val error = IllegalStateException("Cannot find SbisAppBarLayout as dependency of $child")
            // Debug builds fail loudly. Other builds log the error and return without touching the
            // app bar, which keeps its previous collapsible state.
            if (isDebug()) {
                throw error
            } else {
                Timber.e(error)
                return
            }
        }
        // Recomputed on every layout pass, so changes in content size are picked up the next time
        // the child is laid out.
        layout.setCollapsible(shouldEnableCollapsing(parent, layout, child))
    }
}
