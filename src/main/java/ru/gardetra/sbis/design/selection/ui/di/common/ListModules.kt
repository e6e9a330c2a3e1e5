/*
 * Dagger modules that wire the selection list screen from its fragment arguments.
 * EntityFactoryModule builds the filter creator, prefetch check, stub content adapter and paging
 * entity, joins them in SelectionListScreenEntityFactory and creates the screen entity from it.
 * InteractorModule picks either a recipient repository or a service-backed one for the interactor.
 * ListScreenViewModelModule supplies the Bundle, the fixed button model and the list view model,
 * which lives in the fragment's ViewModelStore. MapperModule turns service results into cells, and
 * SearchViewModelModule yields the search view model. Most choices branch on the Bundle returned
 * by requireArguments.
 */
package ru.gardetra.sbis.design.selection.ui.di.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import io.reactivex.functions.BiFunction
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.contract.list.PrefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.contract.list.RecentSelectionCachingFunction
import ru.gardetra.sbis.design.selection.ui.contract.SelectorStrings
import ru.gardetra.sbis.design.selection.ui.contract.list.ResultMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ItemMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.ListItemMapper
import ru.gardetra.sbis.design.selection.ui.list.SelectionListInteractor
import ru.gardetra.sbis.design.selection.ui.list.SelectionListInteractorImpl
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntity
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenEntityFactory
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVM
import ru.gardetra.sbis.design.selection.ui.list.SelectionListScreenVMImpl
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorFilterCreator
import ru.gardetra.sbis.design.selection.ui.list.filter.SelectorListFilterMetaFactory
import ru.gardetra.sbis.design.selection.ui.list.items.SelectorCustomisation
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.list.recipients.RecipientRepository
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.customStubContentProvider
import ru.gardetra.sbis.design.selection.ui.utils.fixedButtonType
import ru.gardetra.sbis.design.selection.ui.utils.fixed_button.FixedButtonType
import ru.gardetra.sbis.design.selection.ui.utils.prefetchCheckFunction
import ru.gardetra.sbis.design.selection.ui.utils.recipientDataProvider
import ru.gardetra.sbis.design.selection.ui.utils.selectorKey
import ru.gardetra.sbis.design.selection.ui.utils.stub.DefaultSelectorStubContentProvider
import ru.gardetra.sbis.design.selection.ui.utils.stub.StubContentProviderAdapter
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModel
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModelFactory
import ru.gardetra.sbis.design.selection.ui.utils.vm.SearchViewModelImpl
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.ChooseAllFixedButtonViewModel
import ru.gardetra.sbis.design.selection.ui.utils.vm.choose_all.FixedButtonViewModel
import ru.gardetra.sbis.list.base.data.CrudRepository
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Модель экрана списка выбора и её части: фильтры, заглушка, страницы.
 */
@Suppress("UNCHECKED_CAST")
@Module
internal class EntityFactoryModule {

    /**
     * The same creator binding is also injected into the list view model factory, so the entity
     * and the view model both consume it.
     */
    @Provides
    fun provideFilterCreator(
        filterFactory: FilterFactory<SelectorItemModel, Any, Any>,
        metaFactory: SelectorListFilterMetaFactory<Any>,
        listArguments: Bundle
    ): SelectorFilterCreator<Any, Any> = SelectorFilterCreator(filterFactory, metaFactory, listArguments)

    /**
     * Falls back to NoPrefetch when the arguments hold no check, so consumers never receive null.
     */
    @Provides
    fun providerPrefetchCheckFunction(args: Bundle): PrefetchCheckFunction<SelectorItemModel> =
        args.prefetchCheckFunction ?: NoPrefetch

    /**
     * A custom stub provider from the arguments takes priority; otherwise the default provider is
     * built from the strings. Either result is wrapped in the adapter.
     */
    @Provides
    fun provideStubContentProvider(args: Bundle, strings: SelectorStrings): StubContentProviderAdapter<Any> =
        StubContentProviderAdapter(args.customStubContentProvider ?: DefaultSelectorStubContentProvider(strings))

    /**
     * The mapper and stub adapter come from the same bindings that provideEntityFactory also
     * receives.
     */
    @Provides
    fun providePagingEntity(
        mapper: ResultMapper<Any>,
        resultHelper: ResultHelper<Any, Any>,
        stubContentProvider: StubContentProviderAdapter<Any>
    ): PagingEntity<Any, Any, Any> = PagingEntity(mapper, resultHelper, stubContentProvider)

    /**
     * Gathers the list building blocks into one factory, which both provideEntity and
     * CrudRepository consume.
     */
    @Provides
    fun provideEntityFactory(
        mapper: ResultMapper<Any>,
        filterCreator: SelectorFilterCreator<Any, Any>,
        prefetchCheckFunction: PrefetchCheckFunction<SelectorItemModel>,
        stubContentProvider: StubContentProviderAdapter<Any>,
        pagingEntity: PagingEntity<Any, Any, Any>
    ): SelectionListScreenEntityFactory<Any, Any, Any> =
        SelectionListScreenEntityFactory(mapper, filterCreator, prefetchCheckFunction, stubContentProvider, pagingEntity)

    /**
     * No scope annotation here, so each injection of the entity triggers a fresh createEntity
     * call.
     */
    @Provides
    fun provideEntity(factory: SelectionListScreenEntityFactory<Any, Any, Any>): SelectionListScreenEntity<Any, Any, Any> =
        factory.createEntity()

    /** Догрузка после изменения выбора не нужна. */
    private object NoPrefetch : PrefetchCheckFunction<SelectorItemModel> {
        // If the interface makes this object serialisable, deserialisation resolves back to the
        // single NoPrefetch instance.
        private fun readResolve(): Any = NoPrefetch
        // Ignores both lists and returns null for every pair of inputs.
        override fun needToPrefetch(selectedItems: List<SelectorItemModel>, availableItems: List<SelectorItemModel>) = null
    }
}

/**
 * Бизнес-логика списка выбора: получатели загружаются их источником из аргументов, прочие данные - сервисом.
 */
@Suppress("UNCHECKED_CAST")
@Module
internal class InteractorModule {

    /**
     * A recipient data provider in the arguments selects RecipientRepository, and then the wrapper
     * may be null. Otherwise the wrapper is required: a missing one throws
     * IllegalArgumentException with the message shown. The unchecked cast widens the recipient
     * repository to the shared Repository type.
     */
    @Provides
    fun providersRepository(
        factory: SelectionListScreenEntityFactory<Any, Any, Any>,
        wrapper: ServiceWrapper<Any, Any>?,
        bundle: Bundle
    ): Repository<SelectionListScreenEntity<Any, Any, Any>, Any> =
        bundle.recipientDataProvider?.let { RecipientRepository<Any>(it) as Repository<SelectionListScreenEntity<Any, Any, Any>, Any> }
            ?: CrudRepository(factory, requireNotNull(wrapper) { "Service wrapper is not set" })

    /**
     * Wraps the chosen repository, so whether recipients or service data are loaded is decided in
     * providersRepository, not here.
     */
    @Provides
    fun provideListInteractor(
        repository: Repository<SelectionListScreenEntity<Any, Any, Any>, Any>,
        fragment: Fragment,
        bundle: Bundle
    ): SelectionListInteractor<Any, Any, Any, SelectionListScreenEntity<Any, Any, Any>> = SelectionListInteractorImpl(repository)
}

/**
 * Модель представления экрана списка выбора и фиксированной кнопки.
 */
@Module
internal class ListScreenViewModelModule {

    /**
     * requireArguments throws IllegalStateException for a fragment created without arguments, so
     * every binding based on the Bundle fails early in that case.
     */
    @Provides
    fun provideListArguments(fragment: Fragment): Bundle = fragment.requireArguments()

    /**
     * Only FixedButtonType.CHOOSE_ALL gets a real model. Any other or missing type gets an empty
     * implementation that relies on the interface defaults.
     */
    @Provides
    fun provideFixedButtonViewModel(bundle: Bundle): FixedButtonViewModel<Any> =
        if (bundle.fixedButtonType == FixedButtonType.CHOOSE_ALL) {
            @Suppress("UNCHECKED_CAST")
            (ChooseAllFixedButtonViewModel() as FixedButtonViewModel<Any>)
        } else {
            // This anonymous object makes the safe cast in provideChooseAllViewModel yield null.
            object : FixedButtonViewModel<Any> {}
        }

    /**
     * Null unless the fixed button model is the choose-all one; the result mapper accepts it as
     * nullable.
     */
    @Provides
    fun provideChooseAllViewModel(model: FixedButtonViewModel<Any>): ChooseAllFixedButtonViewModel? =
        model as? ChooseAllFixedButtonViewModel

    /** Нажатие на папку иерархии открывает её содержимое. */
    @Provides
    fun provideHierarchyListener(bundle: Bundle, vm: SelectionListScreenVM): ((SelectorItemModel) -> Unit)? =
        { item -> vm.openFolder(item) }

    /**
     * Captures the interactor, entity and filter creator. ViewModelProvider calls create only when
     * the fragment's store lacks the view model, so on later lookups these captures go unused.
     */
    @Provides
    fun provideViewModelFactory(
        fragment: Fragment,
        entity: SelectionListScreenEntity<Any, Any, Any>,
        creator: SelectorFilterCreator<Any, Any>,
        interactor: SelectionListInteractor<Any, Any, Any, SelectionListScreenEntity<Any, Any, Any>>,
        model: FixedButtonViewModel<Any>
    ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class throws IllegalArgumentException, because this factory can
            // build only the one list view model.
            require(modelClass == SelectionListScreenVMImpl::class.java)
            return SelectionListScreenVMImpl(interactor, entity, creator) as T
        }
    }

    /**
     * Returns the instance already held in the fragment's ViewModelStore if there is one; the
     * factory above runs only on first access.
     */
    @Provides
    fun provideListViewModel(fragment: Fragment, factory: ViewModelProvider.Factory): SelectionListScreenVM =
        ViewModelProvider(fragment, factory)[SelectionListScreenVMImpl::class.java]
}

/**
 * Ячейки списка выбора и преобразование результатов сервиса в них.
 */
@Module
internal class MapperModule {

    /**
     * The customisation, the map of view holder helpers and the click delegate together decide how
     * each item is drawn and how it reacts to clicks.
     */
    @Provides
    fun provideListItemMapper(
        map: Map<Any, ViewHolderHelper<SelectorItemModel, *>>,
        delegate: SelectionClickDelegate<SelectorItemModel>,
        customisation: SelectorCustomisation
    ): ListItemMapper = ListItemMapper(customisation, map, delegate)

    /**
     * Chains the list mapper, cell mapper, meta factory, optional choose-all model and the filter,
     * combine and caching functions into one result mapper. In the multi-selection setup, combine
     * marks selected items and caching may reuse earlier item instances.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideResultMapper(
        mapper: ListMapper<Any, SelectorItemModel>,
        itemMapper: ListItemMapper,
        itemMetaFactory: ItemMetaFactory,
        chooseAllModel: ChooseAllFixedButtonViewModel?,
        filterFunction: BiFunction<List<SelectorItemModel>, String, List<SelectorItemModel>>,
        combineFunction: BiFunction<List<SelectorItemModel>, List<SelectorItemModel>, List<SelectorItemModel>>,
        cachingFunction: RecentSelectionCachingFunction
    ): ResultMapper<Any> =
        ResultMapper(mapper, itemMapper, itemMetaFactory, chooseAllModel, filterFunction, combineFunction, cachingFunction)
}

/**
 * Модель поиска экрана выбора.
 */
@Module
internal class SearchViewModelModule {

    /**
     * SearchViewModelFactory receives only the selector key read from the arguments.
     */
    @Provides
    fun provideViewModelFactory(args: Bundle): ViewModelProvider.Factory = SearchViewModelFactory(args.selectorKey)

    /**
     * Lookups on the same fragment return the one instance held in its ViewModelStore.
     */
    @Provides
    fun provideSearchViewModel(fragment: Fragment, viewModelFactory: ViewModelProvider.Factory): SearchViewModel =
        ViewModelProvider(fragment, viewModelFactory)[SearchViewModelImpl::class.java]
}
