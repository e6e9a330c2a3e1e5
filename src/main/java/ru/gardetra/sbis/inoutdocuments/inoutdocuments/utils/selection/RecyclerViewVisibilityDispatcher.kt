/*
 * Shows a shadow over a RecyclerView once its first item is no longer fully visible, so the shadow
 * appears only after scrolling away from the top.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.selection

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *  Диспатчер видимости тени для [RecyclerView]
 */
internal class RecyclerViewVisibilityDispatcher : ShadowVisibilityDispatcher {
    override fun canDispatch(scrolledView: View): Boolean = scrolledView is RecyclerView

    override fun getVisibility(scrolledView: View, child: View): Int {
        val layoutManager = (scrolledView as RecyclerView).layoutManager
        // With no LinearLayoutManager the result is always INVISIBLE. If no item is fully visible,
        // the position is -1, so the shadow is VISIBLE.
        return if (layoutManager is LinearLayoutManager &&
            layoutManager.findFirstCompletelyVisibleItemPosition() != 0
        )
            View.VISIBLE
        else
            View.INVISIBLE
    }
}
