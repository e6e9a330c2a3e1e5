/*
 * Bridges the attachments service to coroutines and to the file selection pane. attachmentsFlow
 * emits a draft's attachment list, then reloads and emits it again whenever the service reports a
 * change for that draft's catalog, until collection stops. toSelectionPaneFiles turns such a list
 * into cloud or local pane files.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments

import java.util.UUID
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.gardetra.sbis.attachments.decl.canonicalLocalUri
import ru.gardetra.sbis.attachments.decl.isEncrypted
import ru.gardetra.sbis.attachments.decl.isSignedByMe
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentCallback
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService
import ru.gardetra.sbis.disk.decl.documentparams.DocumentParams
import ru.gardetra.sbis.disk.decl.documentparams.DocumentVersionParams
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Вернуть корутинный [Flow] со списком файлов, прикреплённых к черновику с переданным [draftUuid].
 *
 * @receiver [AttachmentsService], отвечающий за работу с вложениями.
 * @param draftUuid идентификатор черновика сообщения.
 */
@ExperimentalCoroutinesApi
fun AttachmentsService.attachmentsFlow(draftUuid: UUID): Flow<List<FileInfo>> = callbackFlow {
    // сразу отдаём текущий список вложений, затем подписываемся на изменения
    send(loadAttachments(draftUuid))

    // The returned subscription is kept so that awaitClose can disable it; otherwise the callback
    // would keep firing after the collector stops.
    val subscription = setAttachmentListRefreshCallback(
        object : DataRefreshedAttachmentCallback() {
            override fun onEvent(param: HashMap<String, String>) {
                // The event names the changed catalog under the CatalogId key; a missing key
                // yields null here.
                val changedCatalog = param["CatalogId"]
                // если изменился список вложений текущего черновика -- обновить данные
                if (UUIDUtils.equals(changedCatalog, draftUuid)) {
                    // onEvent is not a suspend function, so the reload and send run in a new
                    // coroutine of the producer scope, and several events can reload at the same
                    // time.
                    launch {
                        send(loadAttachments(draftUuid))
                    }
                }
            }
        }
    )

    // Suspends until the flow is cancelled or closed, then disables the subscription.
    awaitClose { subscription.disable() }
}

/**
 * Преобразовать вложения в файлы панели выбора: облачные — в [SbisDiskFile], остальные — в [LocalFile].
 */
fun List<FileInfo>.toSelectionPaneFiles(): List<SbisFile> = map {
    // A non-null cloud attachment id marks a file stored on the disk and gives an SbisDiskFile; a
    // null id gives a LocalFile.
    val cloudAttachId = it.cloudAttachId
    if (cloudAttachId != null) {
        SbisDiskFile(
            DiskDocumentParams(
                id = cloudAttachId,
                versionParams = DocumentVersionParams(it.redactionId?.toString(), it.fileHash),
                name = it.fileName,
                attributes = DocumentParams.Attributes(
                    isFolder = it.isFolder,
                    previewUrl = it.previewUrl,
                    foreignSignsCount = it.foreignSignsCount?.toInt() ?: 0,
                    hasMySign = it.isSignedByMe(),
                    hasMyEncrypt = it.isEncrypted,
                    size = it.size ?: 0,
                    hasRights = false,
                    isLink = it.isLink
                )
            )
        )
    } else {
        // A local attachment without a canonical URI gets an empty path instead of being dropped
        // from the list.
        LocalFile(it.canonicalLocalUri ?: "")
    }
}
