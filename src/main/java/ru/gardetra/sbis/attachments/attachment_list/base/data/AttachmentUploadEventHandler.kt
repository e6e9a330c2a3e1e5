/*
 * Turns upload operation events into changes on an attachment's load state view model.
 * processEvent matches on the event name. Failed and progress events parse an OperationId of the
 * form docUid_opId, find the state through the caller's lookup callback, then set its progress,
 * description and error flag. Success events are accepted with no change. It returns false only
 * for unrecognised names, and it returns true for every matched event, even when fields are
 * missing or no state is found.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.diskmobile.generated.OperationStatusCode
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData

private const val ON_UPLOAD_OPERATION_FAILED_EVENT = "OnUploadOperationFailed"
private const val ON_UPLOAD_OPERATION_SUCCESS_EVENT = "OnUploadOperationSuccess"
private const val ON_UPLOAD_OPERATION_PROGRESS_EVENT = "OnUploadOperationProgress"
private const val OPERATION_ID_PARAM = "OperationId"
private const val STATUS_PARAM = "Status"
private const val PROGRESS_PARAM = "Progress"
private const val ID_DELIMITER = "_"

/**
 * Обработчик внешних событий в рамках процесса загрузки вложения на сервер.
 */
internal class AttachmentUploadEventHandler @Inject constructor(
    private val uploadStateDescFactory: AttachmentLoadStateDescFactory,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Обработать внешнее событие, касающееся процесса загрузки вложения.
     *
     * @return был ли event обработан
     */
    @Suppress("CyclomaticComplexMethod")
    fun processEvent(
        event: EventData,
        findAttachmentUploadStateVM: (uid: UUID?, opId: UUID?) -> AttachmentLoadStateVM?
    ): Boolean {
        return when (event.name) {
            ON_UPLOAD_OPERATION_FAILED_EVENT -> {
                // A missing or non-string OperationId still counts as handled, with no state
                // change.
                val id = event.data[OPERATION_ID_PARAM] as? String ?: return true
                // For "A_B", docUid is parsed from A and opId from B. With no delimiter, ids has
                // one element and getOrNull(1) passes null to UUIDUtils.fromString.
                val ids = id.split(ID_DELIMITER)
                val docUid = UUIDUtils.fromString(ids.getOrNull(0)) ?: return true
                val opId = UUIDUtils.fromString(ids.getOrNull(1))
                // Status is compared with OperationStatusCode ordinals, so it is read as an enum
                // position. When it is absent, the UNKNOWN_ERROR position is used, which never
                // equals the cancel check below.
                val statusCode = (event.data[STATUS_PARAM] as? String)?.toInt() ?: getUnknownErrorCode()

                // для отмененных операций состояние вложения не меняется
                if (statusCode == OperationStatusCode.OPERATION_CANCELED.ordinal) return true

                // On failure, progress drops to 0, the description becomes the generic error text
                // and isError is set. No matching state still returns true.
                findAttachmentUploadStateVM(docUid, opId)
                    ?.run {
                        with(state) {
                            this.progress.set(0)
                            desc.set(getUnknownErrorDescription(statusCode))
                            this.isError.set(true)
                        }
                    } ?: return true
                true
            }

            // Success events are consumed here without touching any state.
            ON_UPLOAD_OPERATION_SUCCESS_EVENT -> {
                true
            }

            ON_UPLOAD_OPERATION_PROGRESS_EVENT -> {
                val id = event.data[OPERATION_ID_PARAM] as? String ?: return true
                val ids = id.split(ID_DELIMITER)
                val docUid = UUIDUtils.fromString(ids.getOrNull(0)) ?: return true
                val opId = UUIDUtils.fromString(ids.getOrNull(1))
                // If the Progress field is absent, the event is consumed with no change.
                val progress = (event.data[PROGRESS_PARAM] as? String)?.toInt() ?: return true

                findAttachmentUploadStateVM(docUid, opId)
                    ?.run {
                        with(state) {
                            // Clearing isError means a state that previously failed switches back
                            // to showing progress when a new progress event arrives.
                            this.progress.set(progress)
                            desc.set(uploadStateDescFactory.loadInProcessingDesc(progress))
                            isError.set(false)
                        }
                    } ?: return true
                true
            }

            else -> false
        }
    }

    /**
     * Passes the generic unknown-error string through loadErrorDesc to build the failure
     * description.
     */
    private fun getUnknownErrorDescription(errorCode: Int): CharSequence =
        uploadStateDescFactory.loadErrorDesc(resourceProvider.getString(R.string.attachment_upload_unknown_error))

    // код ошибки по умолчанию, если статус не пришёл в событии
    private fun getUnknownErrorCode() = OperationStatusCode.UNKNOWN_ERROR.ordinal
}
