/*
 * Tracks the panel's attachments. Picked files are uploaded to the current draft through the
 * attachments service; on success the files and the returned UUIDs are appended to two lists that
 * are later trimmed by the same position. Files already attached or still uploading are skipped.
 * Errors go to the notification delegate. attachAttachmentsScope must run before addAttachments,
 * because uploads launch in that scope.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments

import android.content.Context
import android.view.View
import java.util.EnumSet
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.design.message_panel.R
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Вложения панели: выбранные файлы прикрепляются к черновику через [attachmentsService].
 */
internal class AttachmentsDelegateImpl(
    private val draftDelegate: DraftDelegate,
    private val notificationDelegate: NotificationDelegate,
    private val attachmentsService: AttachmentsService,
    private val currentAccount: CurrentAccount,
    private val attachmentRegisterModelMapper: AttachmentRegisterModelMapper,
    private val context: Context
) : AttachmentsDelegate {

    /**
     * lateinit, so calling addAttachments before attachAttachmentsScope throws.
     */
    private lateinit var scope: CoroutineScope

    /**
     * Updated in step with attachmentsUuid: both are appended together and filtered by the same
     * position.
     */
    private val selectedFiles = MutableStateFlow<List<SbisFile>>(emptyList())

    /**
     * Files whose upload is still running. They are skipped if picked again before the upload
     * ends.
     */
    private val pendingFiles = mutableSetOf<SbisFile>()

    override val attachmentsUuid = MutableStateFlow<List<UUID>>(emptyList())

    /**
     * tryEmit never suspends. With no collector the request is lost, and while one request is
     * still buffered for a slow collector, a further one is dropped.
     */
    override val attachmentsSelectionRequest = MutableSharedFlow<AttachmentsSelectionRequest>(extraBufferCapacity = 1)

    override fun attachAttachmentsScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun addAttachments(files: List<SbisFile>) {
        // Worked case: attached [a], uploading [b], picked [a, b, c] gives newFiles [c].
        val newFiles = files.filterNot { it in selectedFiles.value || it in pendingFiles }
        if (newFiles.isEmpty()) {
            // An empty pick returns silently; a non-empty pick made only of known files shows an
            // error.
            if (files.isNotEmpty()) notificationDelegate.showError(R.string.design_message_panel_all_files_already_attached)
            return
        }
        pendingFiles.addAll(newFiles)
        scope.launch {
            try {
                val uuids = attachmentsService.addAttachments(draftDelegate.draftUuid, newFiles)
                // The lists change only after the upload succeeds, so a failed upload leaves them
                // as they were.
                selectedFiles.value = selectedFiles.value + newFiles
                attachmentsUuid.value = attachmentsUuid.value + uuids
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                notificationDelegate.showError(R.string.design_message_panel_attachment_upload_error)
            }
        }.invokeOnCompletion { pendingFiles.removeAll(newFiles) }
    }

    override fun onAttachButtonClicked(view: View) {
        attachmentsSelectionRequest.tryEmit(
            AttachmentsSelectionRequest(selectedFiles.value, EnumSet.noneOf(FilesSelectionSource::class.java), null)
        )
    }

    override fun onAttachmentsClearClicked() = clearAttachments()

    override fun clearAttachments() {
        selectedFiles.value = emptyList()
        attachmentsUuid.value = emptyList()
    }

    /** Просмотрщика вложений в панели нет: нажатие на вложение ничего не открывает. */
    override fun onAttachmentClick(position: Int) = Unit

    override fun onDeleteAttachmentClick(position: Int) {
        // Worked case: position 1 over [a, b, c] gives [a, c]; a position out of range leaves both
        // lists unchanged.
        selectedFiles.value = selectedFiles.value.filterIndexed { i, _ -> i != position }
        attachmentsUuid.value = attachmentsUuid.value.filterIndexed { i, _ -> i != position }
    }

    override fun onMoreAttachmentsClick(position: Int) = Unit
}
