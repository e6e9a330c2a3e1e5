package ru.gardetra.sbis.storekeeper.application.dependencies.catalog.media_selection

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_card.nom.image_selection.ImageSelectorMenuActionListener
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * Хост-фрагмент для диалогового окна с выбором фото,
 * который переправляет вызовы из [attachment menu][AttachmentMenuActionListener] к [parentFragment].
 *
 */
class MediaSelectionHostFragment : Fragment(), AttachmentMenuActionListener {

    /**
     * @see ImageSelectorMenuActionListener.onAttachmentMenuItemClick
     */
    override fun onAttachmentMenuItemClick(itemId: Int) =
        (parentFragment as? ImageSelectorMenuActionListener)?.onAttachmentMenuItemClick(itemId) ?: Unit

    /**
     * @see ImageSelectorMenuActionListener.onFilesInAttachmentMenuSelected
     */
    override fun onFilesInAttachmentMenuSelected(files: MutableList<String>) =
        (parentFragment as? ImageSelectorMenuActionListener)?.onFilesInAttachmentMenuSelected(files) ?: Unit

    /**
     * Выбор документов с диска не поддерживается.
     */
    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) =
        throw UnsupportedOperationException("Disk documents cannot be selected in PhotoSelectionHelper")

}
