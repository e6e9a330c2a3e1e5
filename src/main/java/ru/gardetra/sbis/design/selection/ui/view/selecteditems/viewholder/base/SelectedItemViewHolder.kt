package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base

import androidx.annotation.CallSuper
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Базовый класс для написания представлений в выбранных элементов.
 */
internal abstract class SelectedItemViewHolder<ITEM: SelectedItem> (
    @Px widthLimit: Int,
    view: SelectedItemView
): RecyclerView.ViewHolder(view) {

    private var data: ITEM? = null

    /**
     * Throws if read before setData, after recycle, or after setData was given null, so read it
     * only inside bind while data is set.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal val item: ITEM get() = data!!

    init {
        view.widthLimit = widthLimit
    }

    /** Установить данные в представление. */
    fun setData(selectedItem: ITEM?) {
        // Stored before bind so that bind can read the new item.
        data = selectedItem
        bind()
    }

    /** Реализовать в дочерних классах для обноваления UI. */
    abstract fun bind()

    /** Перед повторным использованием ViewHolder очистить данные. */
    @CallSuper
    open fun recycle() {
        // Overrides must call super so the holder stops keeping the old item.
        data = null
    }
}
