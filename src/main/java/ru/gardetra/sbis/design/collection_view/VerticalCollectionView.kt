/*
 * Shows every adapter item as a child of a vertical LinearLayout. Each constructor runs init,
 * which creates the adapter through the subclass hook and attaches it, so items are built and
 * bound while the view is being constructed.
 */
package ru.gardetra.sbis.design.collection_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * Вертикальный [CollectionView]: элементы адаптера [A] идут столбцом, один под другим.
 */
abstract class VerticalCollectionView<VH : CollectionView.ViewHolder, A : CollectionView.Adapter<VH>> :
    LinearLayout, CollectionView {

    /** Адаптер элементов (создаётся [createAdapter] при создании вью). */
    lateinit var adapter: A
        private set

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    /** Создаёт адаптер и показывает его элементы. */
    protected open fun init(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        // This runs inside the base constructor chain, so a subclass's own property initializers
        // have not run yet when createAdapter is called.
        adapter = createAdapter(context, attrs)
        adapter.attachView(this)
    }

    /** Создать адаптер элементов. */
    protected abstract fun createAdapter(context: Context, attrs: AttributeSet?): A

    /**
     * Indices arrive in order from 0, because the adapter empties the container before placing its
     * holders.
     */
    override fun addChildInLayout(view: View, index: Int) = addView(view, index)
}
