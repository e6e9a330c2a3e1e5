package ru.gardetra.sbis.design.message_panel.vm.attachments

import android.view.View
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * API вложений панели сообщений.
 */
interface MessagePanelAttachmentsApi {

    /** Запросы на открытие панели выбора вложений. */
    val attachmentsSelectionRequest: Flow<AttachmentsSelectionRequest>

    /** Добавить выбранные файлы [files] во вложения. */
    fun addAttachments(files: List<SbisFile>)

    /** Нажата кнопка прикрепления [view]. */
    fun onAttachButtonClicked(view: View)

    /** Нажата очистка вложений. */
    fun onAttachmentsClearClicked()
}
