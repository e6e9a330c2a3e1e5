/*
 * Base list item for the adapter: it reports the view type given to its constructor and binds the
 * item itself to the layout's viewModel variable.
 */
package ru.gardetra.sbis.attachments.ui.viewmodel.base

import android.util.SparseArray
import androidx.databinding.library.baseAdapters.BR
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Элемент списка.
 *
 * @property viewType идентификатор вью
 */
abstract class UiListItem(id: String, private val viewType: Int) : UniversalBindingItem(id) {

    override fun getViewType(): Int = viewType

    override fun createBindingVariables(): SparseArray<Any> {
        // Capacity is 1 because only one variable, viewModel, is put in.
        return SparseArray<Any>(1).apply {
            put(BR.viewModel, this@UiListItem)
        }
    }
}
