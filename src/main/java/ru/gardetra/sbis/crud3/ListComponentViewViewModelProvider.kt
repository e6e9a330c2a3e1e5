/*
 * Gets the list component view model from the owner's ViewModelStore, creating it and the
 * collection view model beneath it when they are not stored yet. The component factory runs only
 * when no component model is stored. Inside it, the collection model is fetched from the same
 * store, and only then is the lazy mapper read. SectionItemMapper pairs each mapped item with the
 * section options of its source item.
 */
package ru.gardetra.sbis.crud3

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.viewmodel.CollectionViewModelFactory
import ru.gardetra.sbis.crud3.view.viewmodel.CollectionViewModelImpl
import ru.gardetra.sbis.crud3.view.viewmodel.ComponentViewModelImpl
import ru.gardetra.sbis.crud3.view.viewmodel.ListComponentViewViewModelFactory
import ru.gardetra.sbis.crud3.view.viewmodel.ListComponentViewViewModelImpl
import ru.gardetra.sbis.list.view.item.Item

/**
 * Модель [ListComponentView] в хранилище [viewModelStoreOwner]: коллекция [wrapper] первой страницей в
 * [pageSize] записей, дальше страницами по [bufferSize]; элементы с секциями от [mapper].
 */
@Suppress("UNCHECKED_CAST")
internal fun createListComponentViewViewModel(
    viewModelStoreOwner: ViewModelStoreOwner,
    wrapper: Lazy<Wrapper<*, *, *, *, *, *>>,
    mapper: Lazy<ItemInSectionMapper<*, Item<*, *>>>,
    stubFactory: Lazy<StubFactory>,
    pageSize: Int,
    bufferSize: Int
): ListComponentViewViewModel<ItemWithSection<Item<*, *>>, *, *> {
    val anyWrapper = wrapper as Lazy<Wrapper<Any, Any, Any, Any, Any, Any>>
    // The page count is pageSize divided by bufferSize, with bufferSize raised to at least 1 and
    // the result truncated. For example, 60 and 20 give 3, 50 and 20 give 2, and a bufferSize of 0
    // gives pageSize itself.
    val collectionFactory = CollectionViewModelFactory(anyWrapper, stubFactory, bufferSize, pageSize / bufferSize.coerceAtLeast(1))
    val componentFactory = ListComponentViewViewModelFactory<Any, Any, ItemWithSection<Item<*, *>>> {
        val collection = ViewModelProvider(viewModelStoreOwner, collectionFactory)
            .get(CollectionViewModelImpl::class.java) as CollectionViewModel<Any, Any>
        ComponentViewModelImpl(SectionItemMapper(mapper.value as ItemInSectionMapper<Any, Item<*, *>>), collection)
    }
    return ViewModelProvider(viewModelStoreOwner, componentFactory)
        .get(ListComponentViewViewModelImpl::class.java) as ListComponentViewViewModel<ItemWithSection<Item<*, *>>, *, *>
}

/** Элемент показа с секцией от [mapper]. */
private data class SectionItemMapper<SOURCE_ITEM>(
    private val mapper: ItemInSectionMapper<SOURCE_ITEM, Item<*, *>>
) : ItemMapper<SOURCE_ITEM, ItemWithSection<Item<*, *>>> {

    /**
     * Calls the wrapped mapper twice per item: once for the display item and once for its section.
     */
    override fun map(item: SOURCE_ITEM, defaultClickAction: (SOURCE_ITEM) -> Unit) =
        ItemWithSection(mapper.map(item, defaultClickAction), mapper.mapSection(item))
}
