/*
 * Builds a CollectionViewModelImpl for ViewModelProvider, reading the lazy wrapper and stub
 * factory only when create is called. The same wrapper instance goes both to the view model and to
 * a new CollectionPaginator set up with the stored page size and page number.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy
import ru.gardetra.sbis.crud3.domain.CollectionPaginator
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.crud3.view.StubFactory

/**
 * Фабрика для создания [CollectionViewModel] для конкретных доменных и представленийных данных.
 */
@AnyThread
class CollectionViewModelFactory<COLLECTION : Any, COLLECTION_OBSERVER : Any, FILTER : Any, PAGINATION_ANCHOR : Any, ITEM_WITH_INDEX : Any, SOURCE_ITEM : Any>(
    wrapper: Lazy<Wrapper<COLLECTION, COLLECTION_OBSERVER, FILTER, PAGINATION_ANCHOR, ITEM_WITH_INDEX, SOURCE_ITEM>>,
    stubFactory: Lazy<StubFactory>,
    pageSize: Int,
    pageNumber: Int
) : ViewModelProvider.Factory {

    private val wrapper = wrapper
    private val stubFactory = stubFactory
    private var pageSize = pageSize
    private var pageNumber = pageNumber

    /**
     * Each call makes a new paginator and view model, and modelClass is not checked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        CollectionViewModelImpl(
            wrapper.value,
            CollectionPaginator(wrapper.value, pageSize, pageNumber),
            stubFactory.value
        ) as T
}
