/*
 * Loads one document nomenclature entry and publishes the loading progress as a stream of State
 * values. A small inner state machine decides how each event is handled. Idle and Failed accept
 * refresh, subscribing to the load moves the machine to Processing, and the result moves it to
 * Initialized or Failed. Each transition replaces innerState first and then emits the new State
 * through a BehaviorSubject, so new subscribers get the latest state at once. dispose cancels a
 * running load and completes the stream.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclatureFilter
import ru.gardetra.sbis.wrhdoc.domain.DocNomenclatureDataService
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.features.match.DocNomenclatureMatchFeatureContract.State

/**
 * Фича для работы с сопоставлением.
 *
 * @property docNomenclatureDataService сервис сопоставления
 */
internal class DocNomenclatureMatchFeature(
    private val docNomenclatureDataService: DocNomenclatureDataService,
    documentIdentifier: DocumentIdentifier,
    docNomenclatureUUID: UUID,
) : DocNomenclatureMatchFeatureContract {

    private val stateDisposable = SerialDisposable()
    /**
     * Holds the running load; setting a new one disposes the previous one.
     */
    private val refreshDisposable = SerialDisposable()
    /**
     * The current node of the state machine; every event from callers and from the load callbacks
     * is delegated to it.
     */
    private var innerState: InnerState
    private val stateSubject: BehaviorSubject<State>

    init {
        val initialState = State.NotInitialize(
            documentIdentifier = documentIdentifier,
            docNomenclatureUUID = docNomenclatureUUID,
        )
        innerState = IdleState(data = initialState)
        // Seeded with NotInitialize so a subscriber receives the current state right after
        // subscribing.
        stateSubject = BehaviorSubject.createDefault<State>(initialState)
    }

    /**
     * Returns null once dispose has completed the subject.
     */
    override val currentState: State?
        get() = stateSubject.value

    /**
     * Exposes only subscribe, so callers cannot push states into the subject.
     */
    override val states: Observable<State>
        get() = Observable.wrap(stateSubject::subscribe)

    override fun isDisposed(): Boolean = stateDisposable.isDisposed

    /**
     * Has no effect while loading or after success, because only the idle and failed states
     * override refresh.
     */
    override fun refresh() {
        innerState.refresh()
    }

    /**
     * Disposing refreshDisposable cancels a load still in flight, so no load callback changes the
     * state after onComplete.
     */
    override fun dispose() {
        stateDisposable.dispose()
        refreshDisposable.dispose()
        stateSubject.onComplete()
    }

    private fun refreshNomenclature(documentIdentifier: DocumentIdentifier, uuid: UUID) {
        val filter = DocNomenclatureFilter(
            documentIdentifier.docUUID,
            documentIdentifier.documentType,
            uuid,
        )
        // doOnSubscribe runs as soon as subscribe is called, before the request starts on the io
        // scheduler. innerState therefore becomes ProcessingState at once, and a second refresh
        // arriving in the meantime is ignored.
        docNomenclatureDataService.refreshRx(filter)
            .map(::extractNomenclature)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onRefreshSubscribed)
            .subscribe(::onNomenclatureLoaded, ::onRefreshFailed)
            .also(refreshDisposable::set)
    }

    private fun extractNomenclature(wrapper: ListResultWrapper<DocNomenclature>): DocNomenclature {
        // An empty result makes first throw; because this runs inside map, the error reaches
        // onRefreshFailed and the state becomes FailureInitialize.
        return wrapper.result.first()
    }

    private fun onRefreshSubscribed(disposable: Disposable) {
        innerState.startedRefresh()
    }

    private fun onRefreshFailed(throwable: Throwable) {
        innerState.failureRefreshed(throwable)
    }

    private fun onNomenclatureLoaded(nomenclature: DocNomenclature) {
        innerState.successRefreshed(nomenclature)
    }

    /**
     * Внутреннее состояние фичи.
     */
    private interface InnerState {

        /**
         * Действие при начале процесса загрузки номенклатуры.
         */
        fun startedRefresh() = Unit

        /**
         * Действие при ошибке загрузки номенклатуры.
         *
         * @param throwable ошибка
         */
        fun failureRefreshed(throwable: Throwable) = Unit

        /**
         * Действие при успешной загрузки номенклатуры.
         *
         * @param docNomenclature номенклатура
         */
        fun successRefreshed(docNomenclature: DocNomenclature) = Unit

        /**
         * Действие при вызове перезагрузки номенклатуры.
         */
        fun refresh() = Unit
    }

    /**
     * Состояние "Ожидание".
     *
     * @property data состояние слоя данных
     */
    private inner class IdleState(private val data: State.NotInitialize) : InnerState {

        override fun startedRefresh() {
            State.ProcessInitialize(
                documentIdentifier = data.documentIdentifier,
                docNomenclatureUUID = data.docNomenclatureUUID,
            ).also {
                // innerState is replaced before the emit, so a subscriber that reacts to the new
                // state is already talking to the new node.
                innerState = ProcessingState(data = it)
                stateSubject.onNext(it)
            }
        }

        /**
         * Starts the only load allowed from the initial state; the transition itself happens in
         * the subscription callback, not here.
         */
        override fun refresh() {
            refreshNomenclature(data.documentIdentifier, data.docNomenclatureUUID)
        }
    }

    /**
     * Состояние "Обработка загрузки".
     *
     * @property data состояние слоя данных
     */
    private inner class ProcessingState(
        private val data: State.ProcessInitialize,
    ) : InnerState {

        /**
         * Keeps the identifiers and the error, so a later refresh can retry the same request.
         */
        override fun failureRefreshed(throwable: Throwable) {
            State.FailureInitialize(
                documentIdentifier = data.documentIdentifier,
                docNomenclatureUUID = data.docNomenclatureUUID,
                throwable = throwable,
            ).also {
                innerState = FailedState(data = it)
                stateSubject.onNext(it)
            }
        }

        override fun successRefreshed(docNomenclature: DocNomenclature) {
            // The search text starts as the loaded entry's incNomName.
            State.Initialize(
                documentIdentifier = data.documentIdentifier,
                docNomenclatureUUID = data.docNomenclatureUUID,
                docNomenclature = docNomenclature,
                searchText = docNomenclature.incNomName,
            ).also {
                // InitializedState overrides nothing, so every later event, refresh included, is
                // ignored.
                innerState = InitializedState()
                stateSubject.onNext(it)
            }
        }
    }

    /**
     * Состояние "Ошибка загрузки".
     *
     * @property data состояние слоя данных
     */
    private inner class FailedState(
        private val data: State.FailureInitialize,
    ) : InnerState {

        /**
         * Retry path: a new subscription after a failure returns the machine to ProcessInitialize
         * with the same identifiers.
         */
        override fun startedRefresh() {
            State.ProcessInitialize(
                documentIdentifier = data.documentIdentifier,
                docNomenclatureUUID = data.docNomenclatureUUID,
            ).also {
                innerState = ProcessingState(data = it)
                stateSubject.onNext(it)
            }
        }

        /**
         * Retries with the identifiers saved in FailureInitialize; the new load replaces the old
         * one in refreshDisposable.
         */
        override fun refresh() {
            refreshNomenclature(
                documentIdentifier = data.documentIdentifier,
                uuid = data.docNomenclatureUUID,
            )
        }
    }

    /**
     * Состояние "Инициализировано".
     */
    private inner class InitializedState : InnerState
}
