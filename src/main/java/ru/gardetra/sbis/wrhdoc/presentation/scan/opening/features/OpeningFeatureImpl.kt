/*
 * Runs the opening flow for a warehouse document as a state machine. Each private InternalState
 * class handles only the Feature calls and bootstrapper actions that make sense in its step, and
 * the interface's default no-op methods silently drop the rest. The public State is published
 * through a BehaviorSubject, so a new subscriber gets the latest value at once. One-shot
 * SideEffects go through a PublishSubject. Opening runs through documentDataService validation and
 * docFlowDataSource posting inside a SerialDisposable, and the PostingResult values and refresh
 * events that come back drive the next transition, with internalState and statesSubject updated
 * together.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.ValidationDocumentResult
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.SchedulersProvider
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService.DataRefreshEvent
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentOperation
import ru.gardetra.sbis.wrhdoc.domain.timeline.DocFlowDataSource
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.NewDocNomenclature
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.Bootstrapper
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.Destination
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.DocumentDnType
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.ExternalAction
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.Feature
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.ScannedData
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.SideEffect
import ru.gardetra.sbis.wrhdoc.presentation.scan.opening.features.OpeningFeatureContract.State
import timber.log.Timber

/**
 * Реализация логики фичи Открытия ДО.
 *
 * @constructor
 * @param destination                точка попадания в фичу [Destination].
 * @param documentDataService        диспетчер документов [DocumentDataService].
 * @param docFlowDataSource          источник данных ДО [DocFlowDataSource].
 * @param bootstrapper               загрузчик для получения внешних событий [Bootstrapper].
 * @param schedulersProvider         провайдер потоков [SchedulersProvider].
 * @param resourceProvider           провайдер ресурсов [ResourceProvider].
 */
internal class OpeningFeatureImpl(
    destination: Destination,
    private val documentDataService: DocumentDataService,
    private val docFlowDataSource: DocFlowDataSource,
    private val bootstrapper: Bootstrapper,
    private val schedulersProvider: SchedulersProvider,
    private val resourceProvider: ResourceProvider
) : Feature {
    /**
     * Holds the long-lived subscriptions to bootstrapper actions and data-refresh events;
     * isDisposed reports only this container.
     */
    private val disposables = CompositeDisposable()
    /**
     * Setting a new opening run disposes the previous one, so only the latest beginOpening or
     * processOpening pipeline can deliver a result.
     */
    private val operationDisposable = SerialDisposable()
    /**
     * The handler for the current step; every transition replaces it and then pushes the matching
     * State, so the two must be kept in step.
     */
    private var internalState: InternalState
    /**
     * Keeps the latest State for the state getter and replays it to each new subscriber of states.
     */
    private val statesSubject: BehaviorSubject<State>
    /**
     * Side effects emitted while nobody is subscribed are not replayed.
     */
    private val sideEffectsSubject: PublishSubject<SideEffect>

    init {
        // Picks the start step from the entry point: Registry waits for a document, a Document
        // entry waits for a nomenclature or is ready at once, and WeightBarcode waits for manual
        // weight input.
        val initState = when (destination) {
            Destination.Registry -> State.AwaitingCreationDocument
            is Destination.Document -> {
                // ALCO and UNDEFINED both wait for a nomenclature of this document; only MARKING
                // starts ready to open.
                when (destination.documentDnType) {
                    DocumentDnType.ALCO ->
                        State.AwaitingCreationDocNomenclature(
                            documentId = destination.documentId,
                            documentDnType = destination.documentDnType
                        )
                    DocumentDnType.UNDEFINED ->
                        State.AwaitingCreationDocNomenclature(
                            documentId = destination.documentId,
                            documentDnType = destination.documentDnType
                        )
                    // The MARKING start has no nomenclature, but PreparedForOpeningState still
                    // accepts one later through setCreatedDocNom.
                    DocumentDnType.MARKING ->
                        State.PreparedForOpening(
                            documentId = destination.documentId,
                            documentDnType = destination.documentDnType,
                            null
                        )
                }
            }
            is Destination.WeightBarcode ->
                State.AwaitingManualInput(
                    documentId = destination.documentId,
                    documentDnType = destination.documentDnType,
                    docNomenclature = null,
                    waitingWeight = true
                )
        }
        // Handler and published state come from the same initState, so they agree before any
        // subscriber or event arrives.
        internalState = createInternalState(initState)
        statesSubject = BehaviorSubject.createDefault(initState)
        sideEffectsSubject = PublishSubject.create()

        // Adapts the bootstrapper's subscribe method as an ObservableSource; actions are handled
        // on the main thread, and an error is logged and ends this subscription.
        disposables.add(
            Observable.wrap(bootstrapper::subscribe)
                .observeOn(schedulersProvider.mainThread())
                .subscribe(::handleExternalAction, ::logError)
        )
        // Runs after the subjects and internalState are assigned, because refresh handling reads
        // internalState.
        subscribeToDataRefresh()
    }

    /**
     * Wrapping exposes only subscription, so callers cannot push side effects into the subject.
     */
    override val sideEffects: Observable<SideEffect> get() = Observable.wrap(sideEffectsSubject::subscribe)

    /**
     * Reads the value held by statesSubject without subscribing.
     */
    override val state: State? get() = statesSubject.value

    override val states: Observable<State> get() = Observable.wrap(statesSubject::subscribe)

    /**
     * Only AwaitingMarkingState reacts to a scanned marking, and it does not change step, so the
     * result is true exactly when the feature was awaiting a marking.
     */
    override fun addedSerialNumber(marking: String?): Boolean {
        internalState.successScanMarking(marking)
        return internalState is AwaitingMarkingState
    }

    /**
     * Acts only in PreparedForOpeningState, where it posts the document without the
     * beforeOperation validation step.
     */
    override fun forceOpening() {
        internalState.forceOpeningIntent()
    }

    /**
     * Acts only in AwaitingManualInputState, moving it to PreparedForOpening with the same
     * document and nomenclature.
     */
    override fun preparedForOpening() {
        internalState.preparedForOpening()
    }

    /**
     * Acts only in PreparedForOpeningState, where it starts the validated opening through
     * beginOpening.
     */
    override fun opening() {
        internalState.openingIntent()
    }

    /**
     * Awaiting a document, a popup action or a nomenclature, this emits SideEffect.ChoiceKeg; in
     * other steps it does nothing.
     */
    override fun choiceKeg() {
        internalState.choiceKegIntent()
    }

    /**
     * The in-flight opening run is cancelled first, then the long-lived subscriptions.
     */
    override fun dispose() {
        operationDisposable.dispose()
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    /**
     * Acts only in AwaitingMarkingState, emitting PreparedForOpening with no barcode message.
     */
    override fun withoutMark() {
        internalState.withoutMark()
    }

    /**
     * Validated opening: beforeOperation checks the document, then checkValidation either stops
     * with a FailureCheck or goes on to read and post it. Subscription moves the feature to
     * ProcessOpening before any result arrives.
     */
    private fun beginOpening(documentId: UUID) {
        operationDisposable.set(
            documentDataService.beforeOperation(documentId, DocumentOperation.OPENING)
                .flatMap { checkValidation(documentId = documentId, validationDocumentResult = it) }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe(::onCheckStarted)
                .subscribe(::handlePostingResult, ::handlePostingError)
        )
    }

    /**
     * Forced opening skips validation and goes straight to read and post; the transition to
     * ProcessOpening happens on subscription, as in beginOpening.
     */
    private fun processOpening(documentId: UUID) {
        operationDisposable.set(
            readAndPost(documentId = documentId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .doOnSubscribe(::onPostStarted)
                .subscribe(::handlePostResult, ::handlePostError)
        )
    }

    /**
     * Applies a nomenclature from the bootstrapper only when it is linked to the document this
     * step is working on.
     */
    private fun onNomenclatureScanned(
        destinationDocumentId: UUID,
        nomenclature: ScannedData.DocNomenclature
    ) {
        if (destinationDocumentId != nomenclature.linkedDocument) {
            // Номенклатура относится к другому документу.
            return
        }
        internalState.successCreatedDocNomenclatureEffect(nomenclature)
    }

    /**
     * Hands a created document to the current step; only the document-waiting and popup steps act
     * on it.
     */
    private fun onDocumentScanned(document: ScannedData.Document) {
        internalState.successCreatedDocumentEffect(document)
    }

    /**
     * Only Refresh events are kept; their writeOffResult tells whether the opening went through.
     */
    private fun subscribeToDataRefresh() {
        disposables.add(
            documentDataService.subscribeDataRefreshEvents()
                .ofType(DataRefreshEvent.Refresh::class.java)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread())
                .subscribe(::handleRefreshEvent) { Timber.e(it) }
        )
    }

    /**
     * Reads the document, takes its extId and posts it. A read failure is not caught here, so it
     * reaches the subscriber's error handler, while posting failures are turned into FailurePost
     * by postDocument.
     */
    private fun readAndPost(documentId: UUID) : Single<PostingResult> {
        return documentDataService.readRx(uuid = documentId)
            .toSingle()
            .map(::extractExtId)
            .flatMap(::postDocument)
    }

    /**
     * Turns the validation result into either a ready FailureCheck or the continued read-and-post
     * chain.
     */
    private fun checkValidation(
        documentId: UUID,
        validationDocumentResult: ValidationDocumentResult
    ): Single<PostingResult> {
        return when (validationDocumentResult.status) {
            // Warnings stop the opening just like errors; isError lets the receiver tell them
            // apart.
            ValidationDocumentResult.Status.ERROR,
            ValidationDocumentResult.Status.WARNING -> {
                // Only Default errors are used. Each adds its title and then its items, and the
                // title gets a colon when items follow. For example, msg "A" with items x and y
                // plus msg "B" with no items gives "A:", "x", "y", "B", one per line.
                Single.just(
                    PostingResult.FailureCheck(
                        messages = validationDocumentResult.errors
                            .orEmpty()
                            .asSequence()
                            .filterIsInstance<ValidationDocumentResult.Error.Default>()
                            .flatMap {
                                val errorTitleText = if (it.items.orEmpty().isNotEmpty()) {
                                    "${it.msg}:"
                                } else {
                                    it.msg
                                }
                                sequenceOf(errorTitleText)
                                    .plus(it.items.orEmpty().asSequence())
                            }
                            .joinToString(separator = System.lineSeparator()),
                        isError = validationDocumentResult.status == ValidationDocumentResult.Status.ERROR
                    )
                )
            }
            // A valid document continues in the same Single, so the posting result reaches the
            // same subscriber as the check.
            ValidationDocumentResult.Status.VALID -> readAndPost(documentId = documentId)
        }
    }

    /**
     * Posting errors are returned as FailurePost values instead of error signals, so they arrive
     * in the success handler.
     */
    private fun postDocument(documentExternalId: String): Single<PostingResult> {
        return docFlowDataSource.postTheDocument(docExtId = documentExternalId)
            .map(::mapPosted)
            .onErrorReturn(::mapFailure)
    }

    /**
     * The disposable is not used; the call only switches PreparedForOpening to ProcessOpening.
     */
    private fun onCheckStarted(disposable: Disposable) {
        internalState.startOpeningEffect()
    }

    /**
     * Same transition as onCheckStarted, used by the forced opening path.
     */
    private fun onPostStarted(disposable: Disposable) {
        internalState.startOpeningEffect()
    }

    /**
     * A null writeOffResult is ignored. True or false finishes the opening, but only
     * ProcessOpeningState reacts; other steps drop it.
     */
    private fun handleRefreshEvent(dataRefreshEvent: DataRefreshEvent.Refresh) {
        dataRefreshEvent.writeOffResult?.let { writeOffResult ->
            if (writeOffResult) {
                internalState.successfulOpeningEffect()
            } else {
                internalState.failureOpeningEffect(null)
            }
        }
    }

    /**
     * Failure of the forced path, such as a read error, returns ProcessOpening to
     * PreparedForOpening with an OpeningError.
     */
    private fun handlePostError(throwable: Throwable) {
        internalState.failureOpeningEffect(throwable)
    }

    /**
     * Failure of the validated path, such as an error from beforeOperation or from reading, is
     * handled the same way as in handlePostError.
     */
    private fun handlePostingError(throwable: Throwable) {
        internalState.failureOpeningEffect(throwable)
    }

    /**
     * Posted(true) changes nothing here: the feature stays in ProcessOpening until a Refresh event
     * reports the write-off result.
     */
    private fun handlePostResult(postingResult: PostingResult) {
        when (postingResult) {
            is PostingResult.FailureCheck -> {
                internalState.failureCheckOpeningEffect(postingResult.messages, postingResult.isError)
            }
            is PostingResult.FailurePost -> {
                internalState.failureOpeningEffect(postingResult.throwable)
            }
            is PostingResult.Posted -> {
                // A post that returns false is treated as a failure with no throwable.
                if (!postingResult.isSuccessful) {
                    internalState.failureOpeningEffect(null)
                }
            }
        }
    }

    /**
     * Handles the validated path exactly as handlePostResult handles the forced one, including
     * leaving Posted(true) to the refresh event.
     */
    private fun handlePostingResult(postingCheckResult: PostingResult) {
        when (postingCheckResult) {
            is PostingResult.FailureCheck -> {
                internalState.failureCheckOpeningEffect(postingCheckResult.messages, postingCheckResult.isError)
            }
            is PostingResult.FailurePost -> {
                internalState.failureOpeningEffect(postingCheckResult.throwable)
            }
            is PostingResult.Posted -> {
                if (!postingCheckResult.isSuccessful) {
                    internalState.failureOpeningEffect(null)
                }
            }
        }
    }

    /**
     * Each external action goes to the current step, which decides whether to use it.
     */
    private fun handleExternalAction(externalAction: ExternalAction) {
        when (externalAction) {
            is ExternalAction.DocNomenclatureCreated ->
                internalState.setCreatedDocNom(nomenclature = externalAction.data)
            is ExternalAction.DocumentPrepared ->
                internalState.setPreparedDocument(document = externalAction.data)
            is ExternalAction.DocumentCreated ->
                internalState.setCreatedDocument(document = externalAction.data)
        }
    }

    private fun logError(throwable: Throwable) {
        Timber.e(throwable)
    }

    /**
     * Does nothing when there is no nomenclature. Otherwise it emits PreparedForOpening built from
     * the nomenclature without changing the step, so the marking step can fire it more than once.
     */
    private fun sendPreparedForOpening(
        preparedForOpening: ScannedData.DocNomenclature?,
        message: String? = null
    ) {
        if (preparedForOpening == null) return
        // The scanned marking, if any, travels as barcodeScanMessage; withoutMark leaves it null.
        val event = SideEffect.PreparedForOpening(
            nomenclature = NewDocNomenclature(
                documentIdentifier = DocumentIdentifier(
                    documentType = DocumentType.OPENING,
                    docUUID = preparedForOpening.linkedDocument
                ),
                docNomenclatureId = preparedForOpening.docNomenclatureUUID,
                docNomenclatureName = preparedForOpening.docNomenclatureName,
                isBeer = preparedForOpening.isBeer,
                isDraftBeer = preparedForOpening.isDraftBeer,
                isMarkingBeer = preparedForOpening.isMarkingBeer,
                isStrongAlcohol = preparedForOpening.isStrongAlcohol,
                needRequestKegVolume = preparedForOpening.needRequestKegVolume,
                needRequestFactModel = preparedForOpening.needRequestFactModel,
                needRequestWeight = preparedForOpening.needRequestWeight,
                isDirectly = preparedForOpening.isDirectly
            ),
            barcodeScanMessage = message
        )
        sideEffectsSubject.onNext(event)
    }

    /**
     * Only the external id is needed for posting.
     */
    private fun extractExtId(writeOffDocument: Document): String {
        return writeOffDocument.extId
    }

    /**
     * MARKING documents get the GIS label; every other type gets the EGAIS label.
     */
    private fun getOpeningMessage(typeDn: DocumentDnType) : String {
        return if (typeDn == DocumentDnType.MARKING) {
            resourceProvider.getString(R.string.wrhdoc_opening_gis)
        } else {
            resourceProvider.getString(R.string.wrhdoc_opening_egais)
        }
    }

    /**
     * Wraps the boolean returned by postTheDocument.
     */
    private fun mapPosted(posted: Boolean): PostingResult {
        return PostingResult.Posted(posted)
    }

    /**
     * Keeps the posting error as a value, so the chain completes normally.
     */
    private fun mapFailure(error: Throwable): PostingResult {
        return PostingResult.FailurePost(error)
    }

    /**
     * Maps every State subtype to its handler; the exhaustive when must gain a branch whenever
     * State gains a subtype.
     */
    private fun createInternalState(initialState: State): InternalState {
        return when (initialState) {
            is State.AwaitingManualInput -> AwaitingManualInputState(data = initialState)
            is State.AwaitingCreationDocument -> AwaitingCreationDocumentState(data = initialState)
            is State.AwaitingCreationDocNomenclature -> AwaitingDocNomenclatureState(data = initialState)
            is State.PreparedForOpening -> PreparedForOpeningState(data = initialState)
            is State.ProcessOpening -> ProcessOpeningState(data = initialState)
            is State.AwaitingMarking -> AwaitingMarkingState(data = initialState)
            is State.AwaitingPopupAction -> AwaitingPopupActionState(data = initialState)
        }
    }

    /**
     * Moves to manual input for a nomenclature that is not handled directly; with a null
     * nomenclature the step stays unchanged. waitingWeight follows needRequestWeight, and the side
     * effect is sent after the new state is published.
     */
    private fun requestManualInput(
        documentId: UUID,
        documentDnType: DocumentDnType,
        docNomenclature: ScannedData.DocNomenclature?
    ) {
        if (docNomenclature == null) return
        val state = State.AwaitingManualInput(
            documentId = documentId,
            documentDnType = documentDnType,
            docNomenclature = docNomenclature,
            waitingWeight = docNomenclature.needRequestWeight
        )
        internalState = AwaitingManualInputState(state)
        statesSubject.onNext(state)
        sideEffectsSubject.onNext(SideEffect.ManualInputNeeded(
            nomenclature = NewDocNomenclature(
                documentIdentifier = DocumentIdentifier(
                    documentType = DocumentType.OPENING,
                    docUUID = docNomenclature.linkedDocument
                ),
                docNomenclatureId = docNomenclature.docNomenclatureUUID,
                docNomenclatureName = docNomenclature.docNomenclatureName,
                isBeer = docNomenclature.isBeer,
                isDraftBeer = docNomenclature.isDraftBeer,
                isMarkingBeer = docNomenclature.isMarkingBeer,
                isStrongAlcohol = docNomenclature.isStrongAlcohol,
                needRequestKegVolume = docNomenclature.needRequestKegVolume,
                needRequestFactModel = docNomenclature.needRequestFactModel,
                needRequestWeight = docNomenclature.needRequestWeight,
                isDirectly = docNomenclature.isDirectly
            ),
            barcodeScanMessage = null)
        )
    }

    /**
     * Start step for the Registry entry. A created document goes through onDocumentScanned to
     * successCreatedDocumentEffect, while a prepared document moves to AwaitingPopupAction.
     */
    private inner class AwaitingCreationDocumentState(
        @Suppress("unused")
        private val data: State.AwaitingCreationDocument
    ) : InternalState {
        override fun successCreatedDocumentEffect(document: ScannedData.Document) {
            when {
                // A direct document waits for a marking scan; any other goes to manual input with
                // the document's nomenclature.
                document.isDirectly -> {
                    val state = State.AwaitingMarking(
                        documentId = document.documentId,
                        documentDnType = document.documentDnType,
                        docNomenclature = document.docNomenclature
                    )
                    internalState = AwaitingMarkingState(state)
                    statesSubject.onNext(state)
                }
                else -> {
                    requestManualInput(documentId = document.documentId,
                        documentDnType = document.documentDnType,
                        docNomenclature = document.docNomenclature
                    )
                }
            }
        }

        override fun choiceKegIntent() {
            sideEffectsSubject.onNext(SideEffect.ChoiceKeg)
        }

        override fun setCreatedDocument(document: ScannedData.Document) {
            onDocumentScanned(document)
        }

        /**
         * The prepared document's id and type are kept, but its nomenclature is not, until a
         * created document arrives.
         */
        override fun setPreparedDocument(document: ScannedData.Document) {
            val state = State.AwaitingPopupAction(document.documentId, document.documentDnType)
            internalState = AwaitingPopupActionState(state)
            statesSubject.onNext(state)
        }
    }

    /**
     * Reached from AwaitingCreationDocument after a prepared document. It reacts to a created
     * document like that step, but ignores a second prepared document.
     */
    private inner class AwaitingPopupActionState(
        @Suppress("unused")
        private val data: State.AwaitingPopupAction
    ) : InternalState {
        override fun choiceKegIntent() {
            sideEffectsSubject.onNext(SideEffect.ChoiceKeg)
        }

        override fun setCreatedDocument(document: ScannedData.Document) {
            onDocumentScanned(document)
        }

        override fun successCreatedDocumentEffect(document: ScannedData.Document) {
            when {
                document.isDirectly -> {
                    val state = State.AwaitingMarking(
                        documentId = document.documentId,
                        documentDnType = document.documentDnType,
                        docNomenclature = document.docNomenclature
                    )
                    internalState = AwaitingMarkingState(state)
                    statesSubject.onNext(state)
                }
                else -> {
                    requestManualInput(documentId = document.documentId,
                        documentDnType = document.documentDnType,
                        docNomenclature = document.docNomenclature
                    )
                }
            }
        }
    }

    /**
     * Waits for a nomenclature of the destination document. The document id and type stay those of
     * this step, not of the nomenclature.
     */
    private inner class AwaitingDocNomenclatureState(
        private val data: State.AwaitingCreationDocNomenclature
    ) : InternalState {
        override fun successCreatedDocNomenclatureEffect(nomenclature: ScannedData.DocNomenclature) {
            when {
                // Direct nomenclatures need a marking scan next; others need manual input.
                nomenclature.isDirectly -> {
                    val state = State.AwaitingMarking(
                        documentId = data.documentId,
                        documentDnType = data.documentDnType,
                        docNomenclature = nomenclature
                    )
                    internalState = AwaitingMarkingState(state)
                    statesSubject.onNext(state)
                }
                else -> {
                    requestManualInput(documentId = data.documentId,
                        documentDnType = data.documentDnType,
                        docNomenclature = nomenclature
                    )
                }
            }
        }

        override fun choiceKegIntent() {
            sideEffectsSubject.onNext(SideEffect.ChoiceKeg)
        }

        override fun setCreatedDocNom(nomenclature: ScannedData.DocNomenclature) {
            onNomenclatureScanned(destinationDocumentId = data.documentId, nomenclature = nomenclature)
        }
    }

    /**
     * Holds while markings are scanned. Scans and withoutMark only emit PreparedForOpening side
     * effects and never change the step.
     */
    private inner class AwaitingMarkingState(
        private val data: State.AwaitingMarking
    ) : InternalState {
        override fun successScanMarking(marking: String?) {
            sendPreparedForOpening(data.docNomenclature, marking)
        }

        override fun withoutMark() {
            sendPreparedForOpening(data.docNomenclature)
        }
    }

    /**
     * Waits for the screen to confirm manual input through preparedForOpening.
     */
    private inner class AwaitingManualInputState(
        private val data: State.AwaitingManualInput
    ) : InternalState {
        override fun preparedForOpening() {
            val state = State.PreparedForOpening(
                documentId = data.documentId,
                documentDnType = data.documentDnType,
                docNomenclature = data.docNomenclature
            )
            internalState = PreparedForOpeningState(state)
            statesSubject.onNext(state)
        }
    }

    /**
     * Main step before and after each opening attempt. It starts validated or forced openings, and
     * still accepts a new nomenclature for its document, which sends the flow back to marking or
     * manual input.
     */
    private inner class PreparedForOpeningState(
        private val data: State.PreparedForOpening
    ) : InternalState {
        override fun openingIntent() {
            beginOpening(documentId = data.documentId)
        }

        /**
         * Called on subscription to an opening pipeline; it is the only way into ProcessOpening.
         */
        override fun startOpeningEffect() {
            val state = State.ProcessOpening(
                documentId = data.documentId,
                documentDnType = data.documentDnType,
                docNomenclature = data.docNomenclature
            )
            internalState = ProcessOpeningState(state)
            statesSubject.onNext(state)
        }

        override fun forceOpeningIntent() {
            processOpening(documentId = data.documentId)
        }

        override fun setCreatedDocNom(nomenclature: ScannedData.DocNomenclature) {
            onNomenclatureScanned(destinationDocumentId = data.documentId, nomenclature = nomenclature)
        }

        /**
         * Same branching as AwaitingDocNomenclatureState, keeping this step's document id and
         * type.
         */
        override fun successCreatedDocNomenclatureEffect(nomenclature: ScannedData.DocNomenclature) {
            when {
                nomenclature.isDirectly -> {
                    val state = State.AwaitingMarking(
                        documentId = data.documentId,
                        documentDnType = data.documentDnType,
                        docNomenclature = nomenclature
                    )
                    internalState = AwaitingMarkingState(state)
                    statesSubject.onNext(state)
                }
                else -> {
                    requestManualInput(documentId = data.documentId,
                        documentDnType = data.documentDnType,
                        docNomenclature = nomenclature
                    )
                }
            }
        }
    }

    /**
     * Every outcome, whether success, failure or failed check, returns to PreparedForOpening with
     * the same data, so the user can try again.
     */
    private inner class ProcessOpeningState(
        private val data: State.ProcessOpening
    ) : InternalState {
        override fun successfulOpeningEffect() {
            val state = State.PreparedForOpening(
                documentId = data.documentId,
                documentDnType = data.documentDnType,
                docNomenclature = data.docNomenclature
            )
            internalState = PreparedForOpeningState(state)
            statesSubject.onNext(state)
            // The label is chosen from the document type after the new state is published, and it
            // goes out with the success side effect.
            val message = getOpeningMessage(data.documentDnType)
            sideEffectsSubject.onNext(
                SideEffect.SuccessfulOpening(documentId = data.documentId, systemLabel = message)
            )
        }

        /**
         * The throwable is null when posting returned false or the refresh event reported failure.
         */
        override fun failureOpeningEffect(throwable: Throwable?) {
            val state = State.PreparedForOpening(
                documentId = data.documentId,
                documentDnType = data.documentDnType,
                docNomenclature = data.docNomenclature
            )
            internalState = PreparedForOpeningState(state)
            statesSubject.onNext(state)
            sideEffectsSubject.onNext(SideEffect.OpeningError(throwable = throwable, documentId = data.documentId))
        }

        /**
         * errorMessage is the joined validation text built in checkValidation.
         */
        override fun failureCheckOpeningEffect(errorMessage: String, isError: Boolean) {
            val state = State.PreparedForOpening(
                documentId = data.documentId,
                documentDnType = data.documentDnType,
                docNomenclature = data.docNomenclature
            )
            internalState = PreparedForOpeningState(state)
            statesSubject.onNext(state)
            sideEffectsSubject.onNext(SideEffect.OpeningCheck(messages = errorMessage, isError = isError))
        }
    }

    /**
     * Each method has an empty default, so a state overrides only the calls it handles; a call
     * made in any other step is dropped without error.
     */
    private sealed interface InternalState {
        fun successCreatedDocumentEffect(document: ScannedData.Document) {
            return
        }

        fun successScanMarking(marking: String?) {
            return
        }

        fun successCreatedDocNomenclatureEffect(nomenclature: ScannedData.DocNomenclature) {
            return
        }

        fun choiceKegIntent() {
            return
        }

        fun startOpeningEffect() {
            return
        }

        fun failureOpeningEffect(throwable: Throwable?) {
            return
        }

        fun successfulOpeningEffect() {
            return
        }

        fun failureCheckOpeningEffect(errorMessage: String, isError: Boolean) {
            return
        }

        fun forceOpeningIntent() {
            return
        }

        fun withoutMark() {
            return
        }

        fun openingIntent() {
            return
        }

        fun setCreatedDocument(document: ScannedData.Document) {
            return
        }

        fun setCreatedDocNom(nomenclature: ScannedData.DocNomenclature) {
            return
        }

        fun setPreparedDocument(document: ScannedData.Document) {
            return
        }

        fun preparedForOpening() {
            return
        }
    }

    /**
     * Result of one opening pipeline, delivered to handlePostResult or handlePostingResult.
     */
    private sealed interface PostingResult {
        /**
         * isSuccessful is the value returned by postTheDocument.
         */
        @JvmInline
        value class Posted(val isSuccessful: Boolean) : PostingResult
        /**
         * A posting error kept as a value by postDocument.
         */
        @JvmInline
        value class FailurePost(val throwable: Throwable) : PostingResult
        /**
         * Validation stopped the opening; messages is the joined text and isError is false for
         * warnings.
         */
        data class FailureCheck(val messages: String, val isError: Boolean) : PostingResult
    }
}
