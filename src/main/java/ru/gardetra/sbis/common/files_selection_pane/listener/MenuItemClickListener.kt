package ru.gardetra.sbis.common.files_selection_pane.listener

import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Слушатель нажатия на источник выбора файлов.
 */
internal interface MenuItemClickListener {

    fun onMenuItemClicked(id: FilesSelectionSource)
}
