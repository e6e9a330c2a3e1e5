package ru.gardetra.sbis.design.collection_view

import android.view.View

/**
 * Контейнер, который показывает все элементы адаптера ([adapter.AbstractListViewAdapter]) своими дочерними вью
 * (без прокрутки и переиспользования, для коротких списков).
 */
interface CollectionView {

    /** Добавить вью элемента на позицию [index]. */
    fun addChildInLayout(view: View, index: Int)

    /** Убрать вью всех элементов. */
    fun removeAllViews()

    /** Перестроить расположение элементов. */
    fun requestLayout()

    /** Держатель вью элемента. */
    abstract class ViewHolder(val itemView: View) {

        /** Позиция элемента в адаптере. */
        var adapterPosition: Int = -1
            internal set

        /** Вью элемента убирается из контейнера. */
        open fun onRecycle() = Unit
    }
}
