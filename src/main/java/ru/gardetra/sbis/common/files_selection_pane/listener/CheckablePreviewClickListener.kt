package ru.gardetra.sbis.common.files_selection_pane.listener

import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Слушатель отметки превью файла источника [FilesSelectionSource] в панели выбора.
 */
internal interface CheckablePreviewClickListener {

    /**
     * Отметить превью [index] источника [menuItemId] или снять отметку ([checked]).
     *
     * @return номер отметки превью среди выбранных, 0 - превью не отмечено
     */
    fun updateCheckStateOnClick(index: Int, menuItemId: FilesSelectionSource, checked: Boolean): Int
}
