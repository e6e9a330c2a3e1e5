/*
 * Defines the MVP contract for the media selection pane. The presenter reacts to option clicks,
 * scrolling and layout changes, and it pushes options, recent media, toasts and results back
 * through View. Through CheckablePreviewClickListener it also handles toggling checks on previews.
 */
package ru.gardetra.sbis.common.media_selection_pane

import androidx.annotation.StringRes
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.disk.decl.attach.helper.MediaOption
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт панели выбора медиа.
 */
interface MediaSelectionPaneContract {

    /** Панель выбора медиа. */
    interface View {
        fun setOptions(options: List<@JvmSuppressWildcards MediaPaneItem>)
        fun updateItem(mediaPaneItem: MediaPaneItem, position: Int)
        fun createMediaFilesView(mediaPaneItems: List<CheckableAttachmentRegisterModel>)
        fun updateMediaFiles(registerModels: List<CheckableAttachmentRegisterModel>)
        fun scrollPhotosToPosition(position: Int)
        fun showRecentMediaList()
        fun hideRecentMediaList()
        fun showToast(@StringRes textRes: Int)
        fun showToast(text: String)
        /**
         * Together with the next two methods, it returns one of three result shapes: an option id,
         * local file paths, or chosen disk documents.
         */
        fun returnResultToMain(itemId: Int)
        fun returnResultToMainWithFiles(filePaths: List<String>)
        fun returnResultToMainWithDocuments(selectedDiskDocuments: SelectedDiskDocuments)
        fun closeDialog()
    }

    /** Презентер панели выбора медиа. */
    interface Presenter : BasePresenter<View>, CheckablePreviewClickListener {
        fun onItemInMenuClick(option: MediaOption)
        fun onScroll(firstVisibleItem: Int, lastVisibleItem: Int)
        fun onViewChanged(needShowSecondaryOptions: Boolean)
    }
}
