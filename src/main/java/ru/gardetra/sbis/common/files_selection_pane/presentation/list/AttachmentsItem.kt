package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import androidx.annotation.DimenRes
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Элемент списка с прикрепленными фйалами, вкладок.
 *
 */
internal data class AttachmentsItem(
    /**
     * Список выбранных файлов.
     */
    val attachments: List<CheckableAttachmentRegisterModel>,
    /**
     * Показывать разделитель.
     */
    val hasDivider: Boolean,
    /**
     * Источник.
     */
    override val id: FilesSelectionSource,
    /**
     * Отступ сверху.
     */
    @DimenRes val marginTop: Int,
    /**
     * Отступ снизу.
     */
    @DimenRes val marginBottom: Int,
    /**
     * Single-choice selection. То есть выбрать можно только 1 вложение.
     */
    val isSingleChoice: Boolean
) : FilesSelectionPaneItem()
