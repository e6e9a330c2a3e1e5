/*
 * Builds the list a user picks a regulation from, grouped by document type, and turns clicks on it
 * into navigation events. Loading goes from the registry type order to the inner document types
 * the user may write and that are allowed for display, then to their regulations zipped with
 * recently used ones, and ends in one mixed item list. Work runs on the io scheduler and results
 * land on the main thread. The result publishes the items and the per-type regulation map
 * together, and onClickDocumentType reads that map. Both subscriptions live until onCleared.
 */
package ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.RegulationFilter
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.RegistryTypeOrderService
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.regulation.RegulationDataService
import ru.gardetra.sbis.wrhdoc.presentation.choice_regulation.contract.ChoiceRegulationByTypeContract
import timber.log.Timber

class ChoiceRegulationByTypeViewModel(
    private val regulationDataService: RegulationDataService,
    private val registryTypeOrderService: RegistryTypeOrderService,
    private val userSettingsDataService: UserSettingsDataService,
    private val documentPermissionService: DocumentPermissionService,
    private val initParams: ChoiceRegulationByTypeContract.InitParams
) : ViewModel(), ChoiceRegulationByTypeContract.ViewModel {

    /**
     * Holds history regulations, an optional divider and one ChoiceRegulationDocTypeVm per type,
     * so its element type is Any.
     */
    override val items = MutableLiveData<List<Any>>()

    override val navigationEvents = SingleLiveEvent<ChoiceRegulationByTypeContract.ModuleNavigationEvent>()

    private val disposables = CompositeDisposable()
    /**
     * Regulations grouped by docTypeName from the latest load; stays empty until the first load
     * succeeds, so an earlier click falls through to ClickDocTypeWithoutRegulations.
     */
    private var regulationsByDocType: Map<String, List<Regulation>> = emptyMap()

    /**
     * The refresh subscription starts before the first load, so refresh events emitted during it
     * are not missed.
     */
    init {
        subscribeDataRefresh()
        loadDocumentTypes()
    }

    private fun loadDocumentTypes(shouldRefresh: Boolean = true) {
        // Uses initParams.types when given, else DocumentType.listToDisplay; a set makes the
        // per-type membership check cheap.
        val docTypesToDisplay = (initParams.types ?: DocumentType.listToDisplay).toSet()
        // Only RegistryType.Inner entries carry a document type; others are dropped. The final
        // toSet keeps registry order and drops repeated types. Errors are only logged and leave
        // the shown items unchanged.
        registryTypeOrderService.getRegistryTypeOrder(true)
            .map { registryTypes ->
                registryTypes.value
                    .mapNotNull { registryType -> (registryType.registryType as? RegistryType.Inner)?.documentType }
                    .filter { documentType -> documentPermissionService.checkWrite(documentType) }
                    .filter { documentType -> documentType in docTypesToDisplay }
                    .filter { documentType -> documentType != DocumentType.OPENING }
                    .toSet()
            }
            .flatMap { typeList -> loadRegulations(shouldRefresh, typeList) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::applyLoadedItems, Timber::e)
            .add(disposables)
    }

    private fun loadRegulations(
        shouldRefresh: Boolean,
        availableDocumentTypes: Set<DocumentType>
    ): Single<Pair<Map<String, List<Regulation>>, List<Any>>> {
        val filteredDocTypes = availableDocumentTypes
            .map { it.docTypeName }
        // Excluded visual representations are merged across all available types into one filter.
        val excludedVisualRepresentations = availableDocumentTypes
            .flatMap { DocumentType.getExcludedVisualRepresentations(it).orEmpty() }
            .toSet()
        val filter = RegulationFilter(
            docTypeList = filteredDocTypes,
            notVisualRepresentations = excludedVisualRepresentations,
            withPeriodFilter = true,
            descriptionLoadMode = RegulationFilter.LoadMode.FULL
        )
        // The initial load (true) uses listRx; refresh events pass false and use refreshRx.
        val regulationsRequest = if (shouldRefresh) {
            regulationDataService.listRx(filter)
        } else {
            regulationDataService.refreshRx(filter)
        }
        // Both requests must succeed for the zip to emit; a failure in either fails the whole
        // load.
        return regulationsRequest
            .zipWith(loadRegulationHistory(filteredDocTypes)) { regList, regHistory ->
                Pair(regList, regHistory)
            }
            .map { pair -> buildTypeItems(availableDocumentTypes, pair) }
    }

    private fun buildTypeItems(
        availableDocumentTypes: Set<DocumentType>,
        pair: Pair<ListResultWrapper<Regulation>, List<Regulation>>
    ): Pair<Map<String, List<Regulation>>, List<Any>> {
        val regulationResult = pair.first
        val history = pair.second
        val regulationsByType = regulationResult.result.groupBy { it.docType }
        val typeRegulationList: MutableList<Any> = mutableListOf()

        // Ordering is history first, then a divider only when history exists, then the types in
        // the order of availableDocumentTypes.
        typeRegulationList.addAll(history)
        if (history.isNotEmpty()) {
            typeRegulationList.add(SectionsDividerVm)
        }

        // hasMore is true only for more than one regulation: with 2 regulations it is true, with 1
        // or 0 it is false.
        availableDocumentTypes
            .map { type ->
                ChoiceRegulationDocTypeVm(
                    documentType = type,
                    hasMore = regulationsByType[type.docTypeName].orEmpty().size > 1
                )
            }
            .let { docTypesVmList ->
                typeRegulationList.addAll(docTypesVmList)
            }
        return Pair(regulationsByType, typeRegulationList)
    }

    /**
     * Map and items are replaced together on the main thread, so clicks see the map that matches
     * the shown list.
     */
    private fun applyLoadedItems(loaded: Pair<Map<String, List<Regulation>>, List<Any>>) {
        regulationsByDocType = loaded.first
        items.value = loaded.second
    }

    private fun loadRegulationHistory(docTypeNames: List<String>): Single<List<Regulation>> {
        val historyUuids = userSettingsDataService.getRegulationHistory()
        // Unlike loadRegulations, the exclusions here come from every displayable type, not just
        // the available ones.
        val excludedVisualRepresentations = DocumentType.listToDisplay
            .flatMap { documentType -> DocumentType.getExcludedVisualRepresentations(documentType).orEmpty() }
            .toSet()
        // With no stored history no request is made, which keeps the zip in loadRegulations from
        // waiting on a network call.
        return if (historyUuids.isEmpty()) {
            Single.just(emptyList())
        } else {
            val historyFilter = RegulationFilter(
                uuidList = historyUuids,
                docTypeList = docTypeNames,
                notVisualRepresentations = excludedVisualRepresentations,
                withPeriodFilter = true
            )

            regulationDataService
                .refreshRx(historyFilter)
                .map { wrapper -> filterHistoryRegulations(historyUuids, wrapper) }
        }
    }

    /**
     * Output follows the stored history order rather than server order; uuids with no match are
     * skipped, and a uuid stored twice yields its regulation twice. For history [B, A, C] with the
     * server returning A and B, the result is [B, A].
     */
    private fun filterHistoryRegulations(historyUuids: List<UUID>, wrapper: ListResultWrapper<Regulation>): List<Regulation> {
        val tmp = mutableListOf<Regulation>()
        historyUuids.forEach { uuid ->
            wrapper.result
                .firstOrNull { regulation -> regulation.uuid == uuid }
                ?.also { regulation -> tmp.add(regulation) }
        }
        return tmp
    }

    private fun subscribeDataRefresh() {
        regulationDataService
            .subscribeDataRefreshEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDataRefreshed)
            .add(disposables)
    }

    /**
     * A false event is ignored; only true triggers a reload.
     */
    private fun onDataRefreshed(event: Boolean) {
        if (event) {
            loadDocumentTypes(shouldRefresh = false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    override fun onClickDocumentType(item: ChoiceRegulationDocTypeVm) {
        val regulationsList = regulationsByDocType[item.documentType.docTypeName]
        // With several regulations it opens the type, with exactly one it selects that regulation
        // directly, and with none it reports the type has no regulations.
        val navigationEvent = when {
            item.hasMore -> ChoiceRegulationByTypeContract
                .ModuleNavigationEvent.ClickDocType(item.documentType)

            (regulationsList?.isEmpty() == false) -> ChoiceRegulationByTypeContract
                .ModuleNavigationEvent.ClickRegulation(regulationsList.first())

            else -> ChoiceRegulationByTypeContract
                .ModuleNavigationEvent.ClickDocTypeWithoutRegulations(item.documentType)
        }
        navigationEvents.value = navigationEvent
    }

    override fun onClickRegulation(regulation: Regulation) {
        navigationEvents.value = ChoiceRegulationByTypeContract.ModuleNavigationEvent.ClickRegulation(regulation)
    }
}
