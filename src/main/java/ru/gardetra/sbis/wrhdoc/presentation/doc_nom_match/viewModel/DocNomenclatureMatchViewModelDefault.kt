/*
 * Builds the nomenclature-matching screen by merging two feature state streams, the document
 * nomenclature match and the catalog search suggestions, into one ViewState held in LiveData. The
 * public LiveData fields are each derived from that ViewState. On construction it passes the first
 * initial search text to the suggest feature, takes ownership of both features and subscribes to
 * their combined states, which also triggers the first match refresh. User actions either post
 * navigation events or forward to the features. Catalog refresh events are only listened to
 * between onStartView and onStopView.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.viewModel

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.CatalogItemData
import ru.gardetra.sbis.catalog_decl.catalog.CatalogListDataSource
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomVatType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.contract.DocNomenclatureMatchContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match.DocNomenclatureMatchFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.suggest.CatalogSearchSuggestFeatureContract
import ru.gardetra.sbis.wrhdoc.presentation.host.supportsWorkWithPriceValues

import timber.log.Timber

internal class DocNomenclatureMatchViewModelDefault(
    private val docNomenclatureMatchMatchFeature: DocNomenclatureMatchFeatureContract,
    private val catalogSearchSuggestFeature: CatalogSearchSuggestFeatureContract,
    private val catalogListDataSource: CatalogListDataSource,
    private val viewFactory: DocNomenclatureViewFactory,
    private val resourceProvider: ResourceProvider,
    override val documentType: DocumentType
) : ViewModel(), DocNomenclatureMatchContract.ViewModel {

    /**
     * Single source for every derived LiveData below; it is written only by the combined
     * subscription on the main thread, and stays null until both features have emitted.
     */
    private val viewState = MutableLiveData<ViewState>()

    /**
     * Holds at most one catalog-refresh subscription; set() disposes the previous one, so repeated
     * onStartView calls do not stack listeners.
     */
    private val refreshDisposable = SerialDisposable()

    /**
     * Owns the init subscriptions and both features themselves, so clearing it also disposes the
     * features.
     */
    private val disposables = CompositeDisposable()

    override val navigation = SingleLiveEvent<DocNomenclatureMatchContract.ModuleNavigationEvent>()

    override val progress = Transformations.map(viewState, ViewState::isProcessInitialize)

    override val items = Transformations.map(viewState, ViewState::listData)

    override val stubData = Transformations.map(viewState, ViewState::stubData)

    /**
     * True only when both the document nomenclature and the suggestions have loaded, the same
     * condition that shows the nomenclature rows.
     */
    override val availableCreateNomenclature = Transformations.map(viewState, ViewState::isSuccessfulInitialize)

    /**
     * take(1) forwards only the first Initialize state's text, so later Initialize states do not
     * overwrite what the user typed; a null searchText becomes an empty string.
     */
    init {
        // Передаём поисковый текст из начального состояния в подсказки каталога
        disposables.add(
            docNomenclatureMatchMatchFeature.states
                .ofType(DocNomenclatureMatchFeatureContract.State.Initialize::class.java)
                .map { it.searchText.orEmpty() }
                .take(1)
                .subscribe(
                    { catalogSearchSuggestFeature.setSearchText(it) },
                    Timber::e
                )
        )

        // Both features are added as disposables, so onCleared releases them together with the
        // subscriptions.
        disposables.add(docNomenclatureMatchMatchFeature)
        disposables.add(catalogSearchSuggestFeature)

        // Объединяем состояния фич, при подписке актуализируем номенклатуру документа
        disposables.add(
            Observable.combineLatest(
                docNomenclatureMatchMatchFeature.states.distinctUntilChanged(),
                catalogSearchSuggestFeature.states.distinctUntilChanged()
            ) { docNomenclatureState, catalogNomenclaturesData ->
                docNomenclatureState to catalogNomenclaturesData
            }
                .observeOn(Schedulers.computation())
                .map(::buildViewState)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { docNomenclatureMatchMatchFeature.refresh() }
                .subscribe(viewState::setValue, Timber::e)
        )

    }

    /** @inheritDoc */
    override fun choiceNomenclatureFromCatalog() {
        navigation.value = DocNomenclatureMatchContract.ModuleNavigationEvent.ChoiceNomenclatureFromCatalog
    }

    /** @inheritDoc */
    override fun createNomenclature() {
        // If there is no current state or it is not Initialize, the event carries a null name and
        // a null VAT rate. VAT types without a catalog counterpart also give null.
        val nomenclature = docNomenclatureMatchMatchFeature.currentState?.let { getDocNomenclature(it) }
        navigation.value = DocNomenclatureMatchContract.ModuleNavigationEvent.CreateNomenclature(
            nomenclature?.name,
            nomenclature?.vatType?.nomenclatureVatRate
        )
    }

    /** @inheritDoc */
    override fun onCleared() {
        // clear() disposes the features and subscriptions; the refresh holder is disposed
        // separately because it is not in the composite.
        disposables.clear()
        refreshDisposable.dispose()
        super.onCleared()
    }

    /** @inheritDoc */
    override fun onClickCatalogNomenclature(viewModel: DocNomenclatureMatchItem.CatalogNomenclatureVm) {
        // Looks up the tapped row by uuid in the map from the last view state; the map is empty
        // until both features are initialized, so taps before that only log.
        viewState.value?.catalogItems?.get(viewModel.uuid)?.let { item ->
            navigation.value = DocNomenclatureMatchContract.ModuleNavigationEvent.ChoiceNomenclature(item)
        } ?: Timber.i("There is no item identifier in list = ${viewModel.uuid}")
    }

    /** @inheritDoc */
    override fun onStartView() {
        // Each Refresh event from the catalog data source re-requests suggestions on the main
        // thread, so catalog edits made elsewhere show up while the view is started.
        catalogListDataSource.subscribeDataRefreshEvents()
            .ofType(CatalogListDataSource.DataRefreshEvent.Refresh::class.java)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ catalogSearchSuggestFeature.refresh() }, Timber::e)
            .let(refreshDisposable::set)
        super.onStartView()
    }

    /** @inheritDoc */
    override fun onStopView() {
        // Setting null disposes the current refresh subscription without allowing a new one until
        // the next onStartView.
        refreshDisposable.set(null)
        super.onStopView()
    }

    /** @inheritDoc */
    override fun refresh() {
        docNomenclatureMatchMatchFeature.refresh()
        catalogSearchSuggestFeature.refresh()
    }

    /** @inheritDoc */
    override fun setSearchText(text: String) {
        catalogSearchSuggestFeature.setSearchText(text)
    }

    /**
     * Example: a Initialize document state with ProcessInitialize suggestions gives isProcess=true
     * and isInitialize=false, so there is no stub and only empty rows. A FailureInitialize
     * document state with SuggestData gives isProcess=false and isFailed=true, so an error stub
     * that calls refresh appears. The error stub stays hidden while either feature is still
     * loading.
     */
    private fun buildViewState(
        state: Pair<DocNomenclatureMatchFeatureContract.State, CatalogSearchSuggestFeatureContract.State>
    ): ViewState {
        val (docNomenclatureState, catalogSearchSuggestState) = state
        val isProcess = isNomenclatureProcessing(docNomenclatureState)
                || isSuggestProcessing(catalogSearchSuggestState)
        val isFailed = isNomenclatureFailed(docNomenclatureState)
                || isSuggestFailed(catalogSearchSuggestState)
        val isInitialize = isNomenclatureInitialized(docNomenclatureState)
                && isSuggestDataLoaded(catalogSearchSuggestState)
        val stubData = if (!isProcess && isFailed) {
            createErrorStub(::refresh)
        } else {
            null
        }
        val docNomenclature = getDocNomenclature(docNomenclatureState)
        val items = getSuggestItems(catalogSearchSuggestState)
        val searchString = getSearchString(catalogSearchSuggestState)
        // The document row and the search row appear only once both features are initialized.
        val docNomenclatureVm = if (isInitialize) {
            docNomenclature?.let { createDocNomenclatureVm(it, resourceProvider) }
        } else {
            null
        }
        val searchVm = if (isInitialize) {
            searchString?.let { createSearchVm(it) }
        } else {
            null
        }
        // Null or empty suggestions after initialization show the empty stub, with links to create
        // a nomenclature or to pick one from the catalog.
        val catalogListStubVm = if (isInitialize && items.isNullOrEmpty()) {
            DocNomenclatureMatchItem.CatalogListStubVm(
                STUB_VM_UUID,
                createNomenclatureEmptyStub(
                    ::createNomenclature,
                    ::choiceNomenclatureFromCatalog
                )
            )
        } else {
            null
        }
        // Filled as a side effect of the mapping below, so it holds entries only for the rows
        // actually shown; onClickCatalogNomenclature resolves taps against it.
        val mapItems = mutableMapOf<UUID, CatalogItemData>()
        val catalogItems = items
            ?.takeIf { isInitialize }
            ?.map { data ->
                val isEqualsName = docNomenclature?.incMuName?.equals(data.shortUnitsName, true)
                // The document type of the document nomenclature decides whether price or cost is
                // shown for each catalog item.
                createCatalogNomenclatureVm(data, docNomenclature!!.documentType, isEqualsName, searchString)
                    .also { mapItems[data.uuid] = data }
            }
            .orEmpty()
        return ViewState(
            isSuccessfulInitialize = isInitialize,
            isProcessInitialize = isProcess,
            stubData = stubData,
            catalogItems = mapItems,
            searchText = searchString,
            listData = viewFactory.map(
                docNomenclatureVm,
                searchVm,
                catalogListStubVm,
                catalogItems,
                ::setSearchText,
                ::onClickCatalogNomenclature
            )
        )
    }

    /**
     * Состояние экрана
     */
    data class ViewState(
        val isSuccessfulInitialize: Boolean,
        val isProcessInitialize: Boolean,
        val stubData: StubViewContent?,
        val catalogItems: Map<UUID, CatalogItemData>?,
        val searchText: String?,
        val listData: ListData
    )

    companion object {

        /**
         * Random once per process and fixed afterwards, so the search row keeps the same id on
         * every rebuild.
         */
        private val SEARCH_VM_UUID: UUID = UUID.randomUUID()

        /**
         * Same stable-id reasoning for the empty-stub row.
         */
        private val STUB_VM_UUID: UUID = UUID.randomUUID()

        /**
         * Подсказка в зависимости от типа документа
         */
        @Suppress("DEPRECATION")
        fun DocumentType.matchHint(resourceProvider: ResourceProvider): String? = when (this) {
            // Only these two document types get a hint; every other type gives null.
            DocumentType.IN_WH_BILL -> resourceProvider.getString(R.string.wrhdoc_doc_match_nomenclature_from_client)
            DocumentType.SHIPPING_INC -> resourceProvider.getString(R.string.wrhdoc_doc_match_nomenclature_from_supplier)
            else -> null
        }

        /**
         * Соответствующая ставка НДС номенклатуры каталога
         */
        @Suppress("DEPRECATION")
        val DocNomVatType.nomenclatureVatRate get() = when (this) {
            // Types not listed map to null, which createNomenclature passes on as an unknown VAT
            // rate.
            DocNomVatType.VAT_0 -> NomenclatureVatRate.VT_0
            DocNomVatType.VAT_10 -> NomenclatureVatRate.VT_10
            DocNomVatType.VAT_20 -> NomenclatureVatRate.VT_20
            DocNomVatType.WITHOUT_VAT -> NomenclatureVatRate.VT_NONE
            DocNomVatType.VAT_10_110 -> NomenclatureVatRate.VT_10_110
            DocNomVatType.VAT_18_118 -> NomenclatureVatRate.VT_18_118
            else -> null
        }

        /**
         * Returns the search string from the three suggest states that carry it, and null
         * otherwise, in which case the search row is omitted.
         */
        fun getSearchString(state: CatalogSearchSuggestFeatureContract.State) = when (state) {
            is CatalogSearchSuggestFeatureContract.State.FailureInitialize -> state.searchString
            is CatalogSearchSuggestFeatureContract.State.ProcessInitialize -> state.searchString
            is CatalogSearchSuggestFeatureContract.State.SuggestData -> state.searchString
            else -> null
        }

        /**
         * These predicates classify the suggest state; buildViewState combines them with the
         * document-state checks.
         */
        fun isSuggestFailed(state: CatalogSearchSuggestFeatureContract.State) = state is CatalogSearchSuggestFeatureContract.State.FailureInitialize
        fun isSuggestProcessing(state: CatalogSearchSuggestFeatureContract.State) = state is CatalogSearchSuggestFeatureContract.State.ProcessInitialize
        fun isSuggestDataLoaded(state: CatalogSearchSuggestFeatureContract.State) = state is CatalogSearchSuggestFeatureContract.State.SuggestData
        /**
         * Items exist only in SuggestData; every other state yields null.
         */
        fun getSuggestItems(state: CatalogSearchSuggestFeatureContract.State) = if (state is CatalogSearchSuggestFeatureContract.State.SuggestData) state.items else null

        /** Проверка состояния номенклатуры на наличие ошибки */
        fun isNomenclatureFailed(state: DocNomenclatureMatchFeatureContract.State) = state is DocNomenclatureMatchFeatureContract.State.FailureInitialize
        /** Проверка состояния номенклатуры на процесс загрузки */
        fun isNomenclatureProcessing(state: DocNomenclatureMatchFeatureContract.State) = state is DocNomenclatureMatchFeatureContract.State.ProcessInitialize
        /** Проверка состояния номенклатуры на инициализацию */
        fun isNomenclatureInitialized(state: DocNomenclatureMatchFeatureContract.State) = state is DocNomenclatureMatchFeatureContract.State.Initialize
        /** Получить номенклатуру документа из состояния */
        fun getDocNomenclature(state: DocNomenclatureMatchFeatureContract.State) = if (state is DocNomenclatureMatchFeatureContract.State.Initialize) state.docNomenclature else null

        /**
         * Builds a catalog row, choosing price or cost by document type and carrying the search
         * text so the row can use it.
         */
        fun createCatalogNomenclatureVm(
            data: CatalogItemData,
            type: DocumentType,
            isEqualsName: Boolean?,
            searchText: String?
        ) = DocNomenclatureMatchItem.CatalogNomenclatureVm(
            data.uuid,
            data.name,
            data.shortUnitsName,
            data.customNomenclature,
            data.getNomenclaturePrice(type),
            isEqualsName,
            searchText
        )

        /**
         * A blank supplier code becomes null so the row treats it as missing.
         */
        fun createDocNomenclatureVm(
            nomenclature: DocNomenclature,
            resourceProvider: ResourceProvider
        ) = DocNomenclatureMatchItem.DocNomenclatureVm(
            nomenclature.uuid,
            nomenclature.documentType.matchHint(resourceProvider),
            nomenclature.incNomSupplierCode?.takeIf { !it.isBlank() },
            nomenclature.incNomName,
            nomenclature.getNomenclaturePrice(),
            nomenclature.incMuName
        )

        fun createSearchVm(searchString: String) = DocNomenclatureMatchItem.SearchVm(SEARCH_VM_UUID, searchString)

        /**
         * Reuses the no-search-results icon and message, and maps two link strings in the
         * description to the create and choose-from-catalog actions.
         */
        fun createNomenclatureEmptyStub(
            onClickCreateNomenclature: () -> Unit,
            onClickChoiceNomenclatureFromCatalog: () -> Unit
        ): ResourceImageStubContent = StubViewCase.NO_SEARCH_RESULTS.let {
            ResourceImageStubContent(
                it.iconRes,
                it.messageRes,
                R.string.wrhdoc_doc_nomencalture_match_empty_description,
                mapOf(
                    R.string.wrhdoc_doc_nomenclature_match_empty_description_link_1 to onClickCreateNomenclature,
                    R.string.wrhdoc_doc_nomenclature_match_empty_description_link_2 to onClickChoiceNomenclatureFromCatalog
                )
            )
        }

        /**
         * The SBIS error stub has its clickable details text bound to the given refresh action.
         */
        @Suppress("DEPRECATION")
        fun createErrorStub(onClickRefreshPage: () -> Unit): StubViewContent = StubViewCase.SBIS_ERROR
            .getContent(
                mapOf(
                    ru.gardetra.sbis.design.stubview.R.string.design_stub_view_sbis_error_details_clickable to onClickRefreshPage
                )
            )

        /**
         * Document types that work with price values show the catalog price; the others show the
         * cost.
         */
        fun CatalogItemData.getNomenclaturePrice(type: DocumentType) =
            if (type.supportsWorkWithPriceValues()) price else cost

        /**
         * Follows the same rule for the document nomenclature: price per pack when the document
         * type supports prices, otherwise cost price per pack.
         */
        fun DocNomenclature.getNomenclaturePrice() = if (documentType.supportsWorkWithPriceValues()) priceByPack else costPricePack
    }
}
