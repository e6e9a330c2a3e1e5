/*
 * Gives ViewModelProvider a ListComponentViewViewModelImpl that wraps a ComponentViewModel. The
 * factory gets that inner model by calling the creator function on every create call.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика создания [ListComponentViewViewModelImpl]
 *
 * @param creatorComponentViewModel Создание [ComponentViewModel], которой делегируется создаваемая модель
 */
@AnyThread
internal class ListComponentViewViewModelFactory<FILTER : Any, SOURCE_ITEM : Any, OUTPUT_ITEM : ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>>(
    private val creatorComponentViewModel: () -> ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read. Whatever class is requested, the result is a
     * ListComponentViewViewModelImpl, so the unchecked cast to T only fits requests for that class
     * or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ListComponentViewViewModelImpl(creatorComponentViewModel()) as T
}
