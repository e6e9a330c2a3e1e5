/*
 * Implements the serial-number block by handing paging to SerialNumberBlockStateController and
 * acting as its view callback. Each callback turns into a copied SerialNumberBlockState pushed
 * through a BehaviorSubject. The starting display mode is read from user settings and falls back
 * to the constructor value. A separate check asks DocumentDataService whether the document is
 * loaded and keeps isLoading in step with the answer. That check runs again after data, empty and
 * error callbacks while the flag is still set, and onCleared ends the stream and releases
 * everything.
 */
package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.feature

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.rx2.rxSingle

import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.UserSettingsDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberDataService
import ru.gardetra.sbis.wrhdoc.domain.serial_number.SerialNumberFilter
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupData
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.state_controller.SerialNumberBlockStateController

import timber.log.Timber

internal class SerialNumberBlockFeatureImpl(
    initialDisplayMode: DisplayMode,
    private val documentIdentifier: DocumentIdentifier,
    private val userSettingsDataService: UserSettingsDataService,
    private val documentDataService: DocumentDataService,
    serialNumberDataService: SerialNumberDataService,
    private val schedulersProvider: SchedulersProvider,
    pageSize: Int = 100,
    maxPages: Int = 8,
) : SerialNumberBlockFeature, SerialNumberBlockStateController.ViewController {

    /**
     * Holds at most one pending loaded-state check, because set() disposes the previous one, so
     * repeated checks do not pile up subscriptions.
     */
    private val serialDisposable = SerialDisposable()

    /**
     * Фильтр настраиваемый вне фичи для загрузки серийных номеров. По-умолчанию - [SerialNumberFilter.inStockOnly]
     */
    override var serialNumberFilter: SerialNumberFilter = SerialNumberFilter(
        withPackGroupsCount = true,
        byDocumentType = documentIdentifier.documentType
    )

    /**
     * Gets the filter, the page limits (100 and 8 by default) and this object as its view
     * callback.
     */
    private val stateController = SerialNumberBlockStateController(
        dataService = serialNumberDataService,
        schedulers = schedulersProvider,
        filter = serialNumberFilter,
        pageSize = pageSize,
        maxPages = maxPages,
        view = this
    )

    private val stateSubject: BehaviorSubject<SerialNumberBlockFeature.SerialNumberBlockState>

    init {
        // A missing stored code gives null, and an unknown code makes toDisplayMode throw, which
        // is logged. Both cases fall back to initialDisplayMode, so a stored 2 gives FLAT_LIST and
        // a stored 5 gives initialDisplayMode.
        val displayMode = runCatching {
            userSettingsDataService.getSerialNumberDisplayMode(documentIdentifier.documentType)?.let(::toDisplayMode)
        }.onFailure { Timber.e(it) }.getOrNull() ?: initialDisplayMode
        stateSubject = BehaviorSubject.createDefault(
            SerialNumberBlockFeature.SerialNumberBlockState(
                isEmptyProgress = false,
                isEmpty = true,
                isNextPageProgress = false,
                isPreviousPageProgress = false,
                isRefreshProgress = false,
                isFromBeginning = true,
                isLoading = false,
                data = SerialNumberGroupData.EMPTY,
                hasAbilityChangeDisplayMode = false,
                displayMode = displayMode,
                emptyError = null,
                loadPageError = null
            )
        )
        // Must run after stateSubject is assigned, because applyLoadedState reads the current
        // state.
        observeLoadedState()
    }

    private fun observeLoadedState() {
        val docId = documentIdentifier.docId
        // Without a docId no check is made, and isLoading keeps its initial false.
        if (docId != null) {
            serialDisposable.set(rxSingle { documentDataService.isLoaded(docId) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(::applyLoadedState, Timber::e))
        }
    }

    private fun applyLoadedState(isLoaded: Boolean) {
        val oldState = state
        // isLoading is the inverse of the service answer: isLoaded returning false sets isLoading
        // to true, which makes later callbacks repeat the check.
        stateSubject.onNext(oldState.copy(
            isLoading = !isLoaded
        ))
    }

    override fun changeDisplayMode() {
        // Does nothing until setDisplayMode has allowed switching. The new mode is saved to user
        // settings before the state is emitted, so switching from TILE to FLAT_LIST stores code 2.
        if (state.hasAbilityChangeDisplayMode) {
            val oldDisplayMode = state.displayMode
            val newDisplayMode = when (oldDisplayMode) {
                DisplayMode.FLAT_LIST -> DisplayMode.TILE
                DisplayMode.TILE -> DisplayMode.FLAT_LIST
            }
            if (oldDisplayMode != newDisplayMode) {
                userSettingsDataService.setSerialNumberDisplayMode(
                    docType = documentIdentifier.documentType,
                    displayModeId = toDisplayModeCode(newDisplayMode)
                )
                val oldState = state
                stateSubject.onNext(oldState.copy(displayMode = newDisplayMode))
            }
        }
    }

    /**
     * Maps codes 1 and 2 to TILE and FLAT_LIST, and any other code throws, which the init block
     * catches and replaces with the initial mode.
     */
    private fun toDisplayMode(code: Int): DisplayMode {
        val FLAT_LIST = 2
        val TILE = 1
        return when (code) {
            TILE -> DisplayMode.TILE
            FLAT_LIST -> DisplayMode.FLAT_LIST
            else -> throw IllegalArgumentException("unexpected serial number display mode")
        }
    }

    /**
     * The inverse of toDisplayMode, so a saved code reads back as the same mode.
     */
    private fun toDisplayModeCode(mode: DisplayMode): kotlin.Int {
        val FLAT_LIST = 2
        val TILE = 1
        return when (mode) {
            DisplayMode.FLAT_LIST -> FLAT_LIST
            DisplayMode.TILE -> TILE
        }
    }

    /**
     * Reads the latest value held by the subject, which is seeded in init, and every update below
     * copies this snapshot and emits the copy.
     */
    override val state: SerialNumberBlockFeature.SerialNumberBlockState
        get() = stateSubject.value!!

    override val stateObservable: Observable<SerialNumberBlockFeature.SerialNumberBlockState>
        get() = stateSubject

    /**
     * Completes the stream for subscribers, then releases the controller and disposes any pending
     * loaded-state check.
     */
    override fun onCleared() {
        stateSubject.onComplete()
        stateController.release()
        serialDisposable.dispose()
    }

    override fun refreshAllPage(includeRefresh: kotlin.Boolean) {
        stateController.refreshAllPage(includeRefresh)
    }

    override fun requestPage(next: kotlin.Boolean) {
        stateController.loadNewPage(next)
    }

    override fun showEmptyProgress(isProgress: kotlin.Boolean) {
        val oldState = state
        stateSubject.onNext(oldState.copy(isEmptyProgress = isProgress))
    }

    override fun showEmptyError(isEmpty: kotlin.Boolean, error: kotlin.Throwable?) {
        val oldState = state
        stateSubject.onNext(oldState.copy(isEmpty = isEmpty, emptyError = error))
        // While the document is still marked as loading, each result callback repeats the check so
        // the flag can clear.
        if (state.isLoading) {
            observeLoadedState()
        }
    }

    override fun showPageProgress(isPageProgress: kotlin.Boolean, isNext: kotlin.Boolean) {
        val oldState = state
        // At most one direction shows progress: (true, false) sets only the previous flag, and
        // false clears both whatever isNext is.
        stateSubject.onNext(oldState.copy(
            isNextPageProgress = isPageProgress && isNext,
            isPreviousPageProgress = isPageProgress && !isNext,
        ))
    }

    override fun showError(throwable: kotlin.Throwable) {
        val oldState = state
        stateSubject.onNext(oldState.copy(loadPageError = throwable))
        if (state.isLoading) {
            observeLoadedState()
        }
    }

    override fun setDisplayMode(displayMode: ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.DisplayMode, canBeChanged: kotlin.Boolean) {
        val oldState = state
        // Emits only when something really changes, so repeated identical calls do not notify
        // subscribers.
        if (oldState.displayMode != displayMode || oldState.hasAbilityChangeDisplayMode != canBeChanged) {
            stateSubject.onNext(oldState.copy(
                hasAbilityChangeDisplayMode = canBeChanged,
                displayMode = displayMode
            ))
        }
    }

    override fun showEmptyView(isEmpty: kotlin.Boolean) {
        val oldState = state
        // Marks the block as empty and stops the empty-state progress.
        stateSubject.onNext(
            oldState.copy(isEmpty = true, isEmptyProgress = false)
        )
        if (state.isLoading) {
            observeLoadedState()
        }
    }

    override fun showData(
        isFirst: kotlin.Boolean,
        list: ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model.SerialNumberGroupData,
        hasMore: kotlin.Boolean,
        fromBeginning: kotlin.Boolean
    ) {
        val oldState = state
        // Emptiness is decided by identity with the shared EMPTY instance, not by equality or
        // size, and showing data also ends the empty-state progress.
        val isEmpty = list === SerialNumberGroupData.EMPTY
        stateSubject.onNext(oldState.copy(
            isEmpty = isEmpty,
            isEmptyProgress = false,
            data = list,
            isFromBeginning = fromBeginning
        ))
        if (state.isLoading) {
            observeLoadedState()
        }
    }

    override fun showRefreshProgress(isRefreshing: kotlin.Boolean) {
        stateSubject.onNext(state.copy(isRefreshProgress = isRefreshing))
    }

    override fun trackEvents(isReportEvent: kotlin.Boolean) {
        // Forwards the flag to the controller together with this document's identifier.
        stateController.trackEvents(isReportEvent, documentIdentifier)
    }
}
