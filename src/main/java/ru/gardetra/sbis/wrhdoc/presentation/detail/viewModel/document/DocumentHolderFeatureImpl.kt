package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.document

import androidx.annotation.CallSuper

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.commonstorekeeper.add
import ru.gardetra.sbis.commonstorekeeper.set
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgDataServiceWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.domain.DocumentPermissionService
import ru.gardetra.sbis.wrhdoc.domain.HistoryDataService
import ru.gardetra.sbis.wrhdoc.domain.document.DocumentDataService
import ru.gardetra.sbis.wrhdoc.domain.tuples.ClientTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.CounterPartyTuple
import ru.gardetra.sbis.wrhdoc.domain.tuples.OrganisationTuple
import ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.details.DocumentEditingModel

import timber.log.Timber

internal abstract class DocumentHolderFeatureImpl(
    protected val documentDataService: DocumentDataService,
    private val documentPermissionService: DocumentPermissionService,
    private val historyDataService: HistoryDataService,
    private val ourOrgDataService: OurOrgDataServiceWrapper,
    private val documentType: DocumentType
) : DocumentHolderFeature {

    override var listener: DocumentHolderFeature.Listener? = null
    override var document: Document? = null
    /**
     * Initialised during construction, before the init block runs, so the first permission event
     * is compared against the current state rather than a default false.
     */
    override var userHasWritePermissions = documentPermissionService.checkWrite(documentType)

    /**
     * Holds whether the last delivered document carried a sync conflict. It stays true while
     * conflicts keep arriving, so one run of conflicting versions is reported once.
     * resetConflictFlag lets the next conflict be reported again.
     */
    private var syncConflictHandled = false
    private val refreshDisposable = SerialDisposable()
    private val disposables = CompositeDisposable()

    /**
     * Both subscriptions start in the base constructor. This relies on refreshDisposable and
     * disposables being declared above this block. Moving the block above them would add to
     * uninitialised fields.
     */
    init {
        observeDataRefresh()
        observePermissionChanges()
    }

    @CallSuper
    override fun onCleared() {
        // Disposing both cancels any in-flight refresh as well as the update, history and event
        // subscriptions.
        refreshDisposable.dispose()
        disposables.dispose()
    }

    override fun onFinishedWorking() {
        document?.uuid?.let(documentDataService::asyncPush)
    }
    /**
     * Уведомить о том что начата инициализация нового документа.
     */
    protected fun onStartInitDocument() {
        if (document == null) {
            listener?.onStartInitDocument()
        }
    }

    /**
     * Уведомить об успешном обновлении документа.
     *
     * @param newDocument Новая версия документа.
     * @param fromUpdate Признак обновления после редактирования
     * @param refreshAfterSync Признак обновления по завершению синхронизации
     * @param writeOffResult Результат синхронизации списания [WriteOffDocument]
     */
    protected fun onUpdateDocument(
        newDocument: Document,
        fromUpdate: Boolean,
        refreshAfterSync: Boolean,
        writeOffResult: Boolean? = null
    ) {
        // The new document is stored before the listener is called, so listener callbacks reading
        // document see the new version.
        val oldDocument = document
        document = newDocument

        // Если слушателю еще не передавали документ, то считаем что документ только инициализирован
        if (oldDocument == null) {
            listener?.onInitDocument(newDocument)
            addHistoryRecord(newDocument)
        } else { // Иначе это обновление
            listener?.onRefreshDocument(newDocument, fromUpdate, refreshAfterSync, writeOffResult)
        }

        // Если уже обработали конфликт, то повторно сообщать не надо
        if (!syncConflictHandled) {
            // Reported only when the previous delivery had no conflict or the flag was reset.
            newDocument.syncConflict?.let {
                listener?.onSyncConflict(it)
            }
        }

        // Запоминаем, что этот конфликт обработан
        syncConflictHandled = newDocument.syncConflict != null
    }

    /**
     * Добавить запись в историю.
     */
    private fun addHistoryRecord(document: Document) {
        historyDataService.addRx(document.uuid, document.type)
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { doNothing() },
                { error -> logError(error) }
            ).add(disposables)
    }

    /**
     * Уведомить об ошибке при обработке документа.
     *
     * @param error Ошибка.
     */
    protected fun onErrorDocument(error: Throwable) {
        Timber.e(error)
        // Errors go to the init or refresh callback depending on whether any document has been
        // delivered yet.
        if (document == null) {
            listener?.onErrorInitDocument(error)
        } else {
            listener?.onErrorRefreshDocument(error)
        }
    }

    /**
     * Обновить документ с сервиса данных по его [documentUUID].
     *
     * @param refreshAfterSync Признак чтения документа из в обновления после синхронизации
     * @param documentUUID          [UUID] документа.
     * @param writeOffResult Результат синхронизации списания [WriteOffDocument]
     */
    protected fun refreshDocument(
        documentUUID: UUID,
        refreshAfterSync: Boolean,
        writeOffResult: Boolean? = null
    ) {
        // Setting into the SerialDisposable disposes any refresh still in flight, so an older read
        // cannot land after a newer one.
        documentDataService.requireReadAndLock(documentUUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::notifyStartInitDocument)
            .subscribe(
                { document -> onRefreshSuccess(refreshAfterSync, writeOffResult, document) },
                ::onRefreshError
            ).set(refreshDisposable)
    }

    /**
     * Обновить документ.
     */
    override fun update(documentEditingModel: DocumentEditingModel) {
        // Editing is a no-op until a document has been delivered.
        val currentDocument = document ?: return

        updateDocumentSource(currentDocument.uuid, documentEditingModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDocumentUpdated, ::onUpdateError)
            .add(disposables)
    }

    override fun resetConflictFlag() {
        syncConflictHandled = false
    }

    /**
     * Подписывается на обновления разрешений на работу с документом.
     */
    private fun observePermissionChanges() {
        // The incoming map is reduced to this holder's document type before it reaches the main
        // thread.
        documentPermissionService.getDocumentPermissionChanges()
            .map(::resolvePermissionMode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPermissionModeChanged, Timber::e)
            .add(disposables)
    }

    private fun updateDocumentSource(uuid: UUID, model: DocumentEditingModel): Maybe<Document> {
        // The head organisation is looked up only when an organisation is chosen. Otherwise a pair
        // of nulls yields a null organisation tuple.
        val ourOrgSource = model.organisation?.let { organisation ->
            ourOrgDataService.getHeadOrganisation(organisation.uuid)
                .map { headOrganisation -> OrganisationPair(organisation, headOrganisation) }
        } ?: Single.just(OrganisationPair(null, null))

        return ourOrgSource
            .flatMapMaybe { ourOrg ->
                val organisationTuple = ourOrg.takeIf { !it.isEmpty() }?.let {
                    // The pair is non-empty only on the lookup branch, where organisation is
                    // always set.
                    val organisation = requireNotNull(it.organisation)
                    OrganisationTuple(
                        uuid = organisation.uuid,
                        originalId = organisation.originalId,
                        name = organisation.name,
                        headOrganisationId = it.headOrganisation?.originalId
                    )
                }

                // A consignor without originalId is sent as null rather than partially filled.
                val consignorTuple = model.organisation2?.let {
                    it.originalId?.let { originalId ->
                        ClientTuple(
                            uuid = it.uuid,
                            originalId = originalId,
                            name = it.name
                        )
                    }
                }

                // Likewise, a counterparty without originalId is dropped.
                val counterPartyTuple = model.counterPartyTuple?.let { tuple ->
                    tuple.originalId?.let { originalId ->
                        CounterPartyTuple(
                            originalId = originalId,
                            uuid = tuple.uuid,
                            name = tuple.name
                        )
                    }
                }

                documentDataService.updateDocument(
                    uuid,
                    model.documentDate,
                    model.comment,
                    organisationTuple,
                    model.employee,
                    model.mainWarehouse,
                    model.recipientWarehouse,
                    counterPartyTuple,
                    model.reglamentUUID,
                    model.deliveryDate,
                    model.supplierDate,
                    consignorTuple,
                    model.inventoryDate
                )
            }
    }

    private fun onDocumentUpdated(document: Document) {
        onUpdateDocument(document, true, false)
    }

    /**
     * Обработчик обновления данных по событиям из архива
     *
     * @param refresh [DocumentDataService.DataRefreshEvent.Refresh]
     */
    private fun onDataRefreshed(refresh: DocumentDataService.DataRefreshEvent.Refresh) {
        // Refresh events that arrive before the first document is delivered are ignored.
        document?.uuid?.let { uuid -> refreshDocument(uuid, false, refresh.writeOffResult) }
    }

    /**
     * Подписывается на обновления данных из архива
     */
    private fun observeDataRefresh() {
        documentDataService.subscribeDataRefreshEvents()
            .ofType(DocumentDataService.DataRefreshEvent.Refresh::class.java)
            .filter(::hasRefreshChanges)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDataRefreshed, Timber::e)
            .add(disposables)
    }

    private fun hasRefreshChanges(refresh: DocumentDataService.DataRefreshEvent.Refresh) =
        refresh.hasChanges

    /**
     * Обработчик обновления успеха документа
     *
     * @param refreshAfterSync Признак обновления по завершению синхронизации
     * @param writeOffResult Результат синхронизации списания [WriteOffDocument]
     * @param document [Document]
     */
    private fun onRefreshSuccess(
        refreshAfterSync: Boolean,
        writeOffResult: Boolean?,
        document: Document
    ) {
        onUpdateDocument(document, false, refreshAfterSync, writeOffResult)
    }

    /**
     * Обработчик ошибки обновления документа
     *
     * @param throwable [Throwable]
     */
    private fun onRefreshError(throwable: Throwable) {
        onErrorDocument(throwable)
    }

    /**
     * Обработчик изменения разрешения на работу с документами
     */
    private fun onPermissionModeChanged(permissionMode: PermissionChecker.Mode) {
        // Mode is compared by order, so WRITE or any higher mode grants write.
        val writePermissions = permissionMode >= PermissionChecker.Mode.WRITE
        // The document is re-delivered only when write access actually flips.
        if (writePermissions != userHasWritePermissions) {
            applyWritePermissions(writePermissions)
        }
    }

    /**
     * Обработчик изменения разрешений на работу с документами
     *
     * @param writePermissions Признак всех разрешений на работу с документом
     */
    private fun applyWritePermissions(writePermissions: Boolean) {
        userHasWritePermissions = writePermissions
        document?.let { // Если у нас уже есть документ то надо доставить его до презентера при изменении разрешений
            // Re-sends the current document as a plain refresh (not from update or sync), so the
            // presenter re-renders under the new permissions.
            listener?.onRefreshDocument(it, false, false)
        }
    }

    /**
     * Обработчик ошибки изменения документа.
     *
     * @param error Ошибка.
     */
    private fun onUpdateError(error: Throwable) {
        listener?.onErrorUpdateDocument(error)
    }

    private fun resolvePermissionMode(permissionsMap: Map<DocumentType, PermissionChecker.Mode>): PermissionChecker.Mode {
        // A type missing from the map is treated as NONE, which revokes write access.
        return permissionsMap[documentType] ?: PermissionChecker.Mode.NONE
    }

    /**
     * Уведомить о том что начата загрузка документа.
     *
     * @param disposable Disposable для запроса данных.
     */
    private fun notifyStartInitDocument(disposable: Disposable) {
        onStartInitDocument()
    }

    /**
     * Обработчик логирования ошибки.
     *
     * @param error Ошибка.
     */
    private fun logError(error: Throwable) {
        Timber.e(error)
    }

    /**
     * Обработчик пустой функции для подписки.
     */
    private fun doNothing() = Unit

    private class OrganisationPair(
        val organisation: Organisation?,
        val headOrganisation: Organisation?
    ) {
        /**
         * Empty only when no organisation was chosen.
         */
        fun isEmpty() = organisation == null && headOrganisation == null
    }
}
