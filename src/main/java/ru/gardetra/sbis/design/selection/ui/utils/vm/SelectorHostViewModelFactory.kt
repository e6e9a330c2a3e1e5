package ru.gardetra.sbis.design.selection.ui.utils.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.design.selection.bl.vm.completion.DoneButtonViewModel
import ru.gardetra.sbis.design.selection.bl.vm.selection.multi.MultiSelectionViewModelImpl
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SelectorSelectionMode
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Фабрика, предоставляющая зависимости для [MultiSelectionViewModelImpl].
 *
 * @param DATA тип данных, с которым работает селектор.
 *
 * @param selectionLoader            загрузчик данных окружения селектора.
 * @param metaFactory                фабрика метаданных для элементов списка.
 * @param selectionLimit             ограничение на число выбираемых элементов.
 * @param selectionMode              режим выбора элементов.
 */
internal class SelectorHostViewModelFactory<DATA : SelectorItemModel>(
    selectionLoader: MultiSelectionLoader<out @UnsafeVariance DATA>,
    private val metaFactory: ItemMetaFactory,
    private val selectionLimit: Int,
    private val selectionMode: SelectorSelectionMode,
    private val doneButtonViewModel: DoneButtonViewModel
) : ViewModelProvider.Factory {

    /**
     * The loader is stored as invariant so it can be passed to MultiSelectionViewModelImpl<DATA>;
     * erasure means nothing is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val selectionLoader = selectionLoader as MultiSelectionLoader<DATA>

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class other than MultiSelectionViewModelImpl throws IllegalArgumentException. Each
        // call builds a new instance that shares the same loader and done-button model.
        require(modelClass == MultiSelectionViewModelImpl::class.java)
        return MultiSelectionViewModelImpl<DATA>(
            selectionLoader, metaFactory, selectionLimit, selectionMode, doneButtonViewModel
        ) as T
    }
}
