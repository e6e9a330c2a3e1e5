/*
 * Creates a new warehouse document from NewDocumentInfo on the first refresh, then hands later
 * refreshes to the inherited refreshDocument once a document exists. Creation reads the current
 * warehouse id from user settings and loads that warehouse. It passes the warehouse, or null when
 * nothing is found, to createDocumentRx together with the info fields. The work runs on an io
 * thread and delivers its result on the main thread to onUpdateDocument or onErrorDocument. The
 * subscription is held so that onCleared can dispose of it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseData
import ru.gardetra.sbis.catalog_decl.warehouse.WarehouseDataService
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.wrhdoc.WrhDocReviewEvent
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocumentInfo

@Suppress("LeakingThis")
internal class NewDocumentHolderFeatureImpl(
    private val newDocumentInfo: NewDocumentInfo,
    private val userSettingsDataService: UserSettingsDataService,
    private val warehouseDataService: WarehouseDataService,
    private val reviewFeature: ReviewFeature?,
    documentDataService: DocumentDataService,
    ourOrgDataService: OurOrgDataServiceWrapper,
    historyDataService: HistoryDataService,
    documentPermissionService: DocumentPermissionService,
) : DocumentHolderFeatureImpl(
    documentDataService = documentDataService,
    documentPermissionService = documentPermissionService,
    historyDataService = historyDataService,
    ourOrgDataService = ourOrgDataService,
    documentType = newDocumentInfo.documentType
) {

    /**
     * Subscription of the creation chain, disposed in onCleared so that a late result is not
     * delivered after the holder is cleared.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Set once and never reset, so after a failed creation a later refresh with no document does
     * nothing.
     */
    private var isLoadStarted = false

    override fun onCleared() {
        super.onCleared()
        loadDisposable?.dispose()
    }

    override fun refresh(forced: Boolean) {
        // Read once into a local so that the null check and the uuid access use the same value.
        val document = document
        if (document != null) {
            // The forced flag matters only on this path; creation ignores it.
            refreshDocument(document.uuid, forced)
        } else {
            startDocumentCreation(newDocumentInfo)
        }
    }

    private fun startDocumentCreation(info: NewDocumentInfo) {
        // Document creation is started only once.
        if (isLoadStarted) return
        isLoadStarted = true
        // If the id or warehouse lookup emits nothing, defaultIfEmpty supplies a null warehouse,
        // so creation still runs without one. Any error along the chain reaches onErrorDocument.
        loadDisposable = userSettingsDataService.getCurrentWarehouseIdRx()
            .flatMap { warehouseDataService.readRxById(it) }
            .map { Result.success<WarehouseData?>(it) }
            .defaultIfEmpty(Result.success(null))
            .flatMapSingle { result ->
                documentDataService.createDocumentRx(
                    result.getOrNull(),
                    info.docRegulation,
                    info.counterPartyTuple,
                    info.registryType,
                    info.autoPush
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onStartInitDocument() }
            .subscribe(
                {
                    onUpdateDocument(it, fromUpdate = false, refreshAfterSync = false)
                    // The review event fires only after a successful creation, and is skipped when
                    // no ReviewFeature was given.
                    reviewFeature?.onEvent(WrhDocReviewEvent.ON_SUCCESS_CREATE_DOCUMENT)
                    // The regulation is added to history only when it is non-null, and only after
                    // creation succeeds.
                    info.docRegulation?.let(userSettingsDataService::addRegulationToHistory)
                },
                ::onErrorDocument
            )
    }
}
