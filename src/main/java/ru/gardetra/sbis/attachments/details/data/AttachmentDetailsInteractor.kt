package ru.gardetra.sbis.attachments.details.data

import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.details.presentation.viewmodel.AttachmentDetailsVM
import ru.gardetra.sbis.attachments.generated.DataRefreshedSignInfoCallback
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Builds the details screen data. It reads the attachment model, loads the first signatures of its
 * redaction, and maps both into AttachmentDetailsVM.
 */
internal class AttachmentDetailsInteractor @Inject constructor(
    private val readAttachmentModelUseCase: ReadAttachmentModelUseCase,
    private val signatureListCommand: BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignInfoCallback>,
    private val detailsVMMapper: AttachmentDetailsVMMapper
) : BaseInteractor() {

    /**
     * Получить информацию об объекте вложения с асинхронной подгрузкой списка подписей и преобразовать в VM
     *
     * @param id Идентификатор вложения
     * @param blObjectName Тип бизнес логики объекта вложения для работы с подписями его редакции
     * @param refresh Флаг обновления списка подписей
     * @param useCache Флаг использования при необходимости доступного на клиенте кэша
     * @return Наблюдаемый поток с моделью вью типа [AttachmentDetailsVM]
     */
    fun readAttachmentDetails(
        id: AttachmentId,
        blObjectName: String,
        refresh: Boolean,
        useCache: Boolean
    ): Observable<AttachmentDetailsVM> {
        // Signatures are requested only after the model arrives, because the redaction UUID comes
        // from the model's id. The mapper and the background schedulers apply to the whole chain.
        return readAttachmentModelUseCase
            .readAttachmentModel(id, refresh, useCache, blObjectName)
            .flatMapObservable { attachmentModel ->
                createDetailsObservable(blObjectName, refresh, attachmentModel)
            }
            .map(detailsVMMapper)
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Установить слушатель событий асинхронного обновления данных списка подписей.
     *
     * @param callback Коллбэк получения события обновления.
     */
    fun setSignatureListRefreshCallback(callback: DataRefreshedSignInfoCallback): Observable<Subscription> {
        // Refresh events reach the callback separately from readAttachmentDetails. The returned
        // Observable only delivers the Subscription for them.
        return signatureListCommand.subscribeDataRefreshedEvent(callback)
    }

    /**
     * Получение списка первых подписей из кеша или сети.
     * @param uuid - Идентификатор редакции вложения, по которому производится запрос списка подписей.
     * @param objectName - Бизнес-логика вложения.
     * @param refresh - Флаг, указывающий на источник обновления списка подписей (кэш/сеть).
     * @return Observable, транслирующий результат работы команды.
     */
    private fun fetchSignatures(
        uuid: UUID,
        objectName: String,
        refresh: Boolean
    ) : Observable<PagedListResult<SignatureVM>> {
        // Each request covers one redaction. The limit keeps the fetch to the first
        // SIGNATURES_COUNT_FOR_REQUEST signatures.
        val filter = SignFilter().apply {
            redIds = arrayListOf(uuid)
            this.objectName = objectName
            nav.limit = SIGNATURES_COUNT_FOR_REQUEST
            nav.hasMore = true
        }
        // When refresh is true, the request goes through signatureListCommand.refresh. Otherwise
        // list is used.
        return when(refresh) {
            true -> signatureListCommand.refresh(filter)
            else -> signatureListCommand.list(filter)
        }
    }

    companion object {
        /**
         * With 3, an attachment with 5 signatures gets 3 signature rows. The mapper adds the
         * "more" item only if the result's hasMore() is true.
         */
        private const val SIGNATURES_COUNT_FOR_REQUEST = 3

        /**
         * Создать наблюдаемый поток с первыми [SIGNATURES_COUNT_FOR_REQUEST] подписей для вложения
         *
         * @param blObjectName Тип бизнес логики для работы с объектом, из которого получено вложение
         * @param attachmentModel Модель вложения для показа подписей его редакции
         * @param refresh Флаг обновления списка подписей
         */
        private fun AttachmentDetailsInteractor.createDetailsObservable(
            blObjectName: String,
            refresh: Boolean,
            attachmentModel: AttachmentModel
        ): Observable<AttachmentDetails> {
            // Without a redaction UUID there is nothing to filter signatures by.
            // signatureListResult then stays null, and the screen gets no signature rows.
            val diskRedactionUuid = attachmentModel.id.diskRedactionUuid
            return if (diskRedactionUuid != null) {
                // если в идентификаторе есть UUID редакции вложения - получаем
                // первые SIGNATURES_COUNT_FOR_REQUEST подписей для этой редакции
                fetchSignatures(diskRedactionUuid, blObjectName, refresh)
                    .map { firstSignsResult ->
                        toAttachmentDetails(attachmentModel, firstSignsResult)
                    }
            } else {
                // если в идентификаторе нет UUID редакции вложения - подписи не получаем
                Observable.fromCallable {
                    // fromCallable defers building the details until subscription and emits
                    // exactly one item.
                    toAttachmentDetailsWithoutSignatures(attachmentModel)
                }
            }
        }

        /**
         * Подготовить подробности об объекте вложения с первыми [SIGNATURES_COUNT_FOR_REQUEST] подписей
         * для отображения на экране деталей.
         *
         * @param attachmentModel Модель вложения.
         * @param firstSignsResult Результат запроса первых [SIGNATURES_COUNT_FOR_REQUEST] подписей
         *
         * @see AttachmentDetailsVMMapper.apply
         */
        private fun toAttachmentDetails(
            attachmentModel: AttachmentModel,
            firstSignsResult: PagedListResult<SignatureVM>?
        ) = AttachmentDetails(attachmentModel, firstSignsResult)

        /**
         * Подготовить подробности об объекте вложения без подписей
         * для отображения на экране деталей.
         *
         * @param attachmentModel Модель вложения.
         *
         * @see AttachmentDetailsVMMapper.apply
         */
        private fun toAttachmentDetailsWithoutSignatures(attachmentModel: AttachmentModel) =
            AttachmentDetails(attachmentModel, null)
    }
}
