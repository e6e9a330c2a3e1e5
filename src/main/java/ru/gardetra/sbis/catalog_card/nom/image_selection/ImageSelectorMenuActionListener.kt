package ru.gardetra.sbis.catalog_card.nom.image_selection

/**
 * Получатель выбора в шторке выбора фото карточки номенклатуры.
 */
interface ImageSelectorMenuActionListener {

    /** Выбран пункт шторки с идентификатором [itemId]. */
    fun onAttachmentMenuItemClick(itemId: Int)

    /** В шторке выбраны файлы [files]. */
    fun onFilesInAttachmentMenuSelected(files: List<String>)
}
