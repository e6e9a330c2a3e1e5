package ru.gardetra.sbis.common.files_selection_pane.presentation.list

import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Элемент списка панели выбора файлов, относящийся к источнику [id].
 */
internal sealed class FilesSelectionPaneItem {

    abstract val id: FilesSelectionSource
}
