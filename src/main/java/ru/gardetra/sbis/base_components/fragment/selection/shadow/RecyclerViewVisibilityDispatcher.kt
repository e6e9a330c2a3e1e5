/*
 * Shows the header shadow only while a RecyclerView is scrolled away from its top.
 */
package ru.gardetra.sbis.base_components.fragment.selection.shadow

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Тень видна, когда список [RecyclerView] прокручен от начала.
 */
class RecyclerViewVisibilityDispatcher : ShadowVisibilityDispatcher {

    override fun canDispatch(scrolledView: View): Boolean = scrolledView is RecyclerView

    /**
     * canScrollVertically(-1) is true when content lies above the top edge. INVISIBLE keeps the
     * shadow's space in the layout.
     */
    override fun getVisibility(scrolledView: View, child: View): Int =
        if (scrolledView.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
}
