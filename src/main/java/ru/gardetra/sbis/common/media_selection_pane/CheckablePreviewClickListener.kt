package ru.gardetra.sbis.common.media_selection_pane

/**
 * Слушатель отметки превью вложения в панели выбора медиа.
 */
interface CheckablePreviewClickListener {

    /**
     * Отметить превью [position] ([isDocument] - документ, а не медиафайл) или снять отметку ([shouldBeChecked]).
     *
     * @return отмечено ли превью после нажатия
     */
    fun updateCheckStateOnClick(position: Int, isDocument: Boolean, shouldBeChecked: Boolean): Boolean
}
