/*
 * Turns upload events into progress and error callbacks, choosing by event name. Progress events
 * pass their parsed progress to onProgress. Success events pass a fixed 100 to onProgress. Failure
 * events go to onError unless their status is the cancel code. An event is dropped with no
 * callback if it has any other name or if its operation id cannot be parsed; a progress event is
 * also dropped when it has no progress.
 */
package ru.gardetra.sbis.message_panel.attachments

import io.reactivex.functions.Consumer
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.diskmobile.generated.OperationStatusCode
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData

/**
 * Клиент для обработки событий о добавлении вложений.
 * @param onProgress очередной прогресс добавления операции с конкретным идентификатором.
 * @param onError операция завершилась ошибкой.
 */
internal class AttachmentAddingEventsHandler(
    private val onProgress: (operationId: UUID, progress: Int) -> Unit,
    private val onError: (operationId: UUID, message: String) -> Unit
) : Consumer<EventData> {

    override fun accept(event: EventData) {
        val eventName = event.name
        when {
            "OnUploadOperationProgress" == eventName -> {
                val operationId = parseOperationId(event) ?: return
                val progress = parseProgress(event) ?: return
                onProgress(operationId, progress)
            }
            "OnUploadOperationFailed" == eventName -> {
                // A missing Status becomes -1, which the ordinal lookup below cannot match.
                val operationStatusCode = event.data["Status"]?.toInt() ?: -1
                // Status is used as an ordinal index into the enum values, and getOrNull turns an
                // out-of-range index such as -1 into null. A null code then reaches onError as the
                // text "null".
                val errorCode = OperationStatusCode.values().getOrNull(operationStatusCode)
                // Cancelled uploads are ignored on purpose and are not reported as errors.
                if (errorCode == OperationStatusCode.OPERATION_CANCELED) return
                val operationId = parseOperationId(event) ?: return
                onError(operationId, errorCode?.name.toString())
            }
            "OnUploadOperationSuccess" == eventName -> {
                val operationId = parseOperationId(event) ?: return
                onProgress(operationId, 100)
            }
        }
    }

    private fun parseOperationId(eventData: EventData): UUID? {
        // OperationId состоит из частей, разделённых '_'; для обработки событий нужна только первая часть.
        val operationId = eventData.data["OperationId"]?.split('_') ?: return null
        return UUIDUtils.fromString(operationId.getOrNull(0))
    }

    private fun parseProgress(eventData: EventData): Int? {
        // Прогресс передаётся строкой с целым числом.
        return eventData.data["Progress"]?.toInt()
    }
}
