package ru.gardetra.sbis.common_views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Список, который вместо себя показывает вид пустого списка [mEmptyView], пока в адаптере нет элементов.
 */
open class RecyclerViewWithEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /** Вид пустого списка; null - не задан. */
    @JvmField
    protected var mEmptyView: View? = null

    private val observer = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        updateEmptyView()
    }

    /** Задать вид пустого списка. */
    fun setEmptyView(emptyView: View?) {
        mEmptyView = emptyView
        updateEmptyView()
    }

    /** Показать вид пустого списка, если адаптер пуст (нет адаптера - пуст), иначе - список. */
    open fun updateEmptyView() {
        val emptyView = mEmptyView ?: return
        val empty = (adapter?.itemCount ?: 0) == 0
        emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        visibility = if (empty) View.GONE else View.VISIBLE
    }
}
