package ru.gardetra.sbis.viewer.slider.presentation.thumbnail_list.item

/** Обратный вызов, выполняемый при нажатии на элемент списка мини-превью документов. */
fun interface OnThumbnailListItemClickListener {

    /**
     * Метод вызывается при нажатии на мини-превью документа на позиции [position].
     */
    fun onThumbnailListItemClick(position: Int)
}
