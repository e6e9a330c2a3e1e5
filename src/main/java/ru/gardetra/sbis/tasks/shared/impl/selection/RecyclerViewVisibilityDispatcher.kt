package ru.gardetra.sbis.tasks.shared.impl.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Диспатчер видимости тени для [RecyclerView]: тень видна, когда список прокручен от начала.
 */
internal class RecyclerViewVisibilityDispatcher : ShadowVisibilityDispatcher {

    override fun canDispatch(dispatchedView: View): Boolean = dispatchedView is RecyclerView

    override fun getVisibility(view: View, delegate: View): Int =
        if (view.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
}
