package ru.gardetra.sbis.common.files_selection_pane.feature

import ru.gardetra.sbis.common.files_selection_pane.contract.FilesSelectionPaneFeature
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Внутреннее API для взаимодйствия с файлом выбора вложений.
 *
 */
internal interface FilesSelectionPaneFeatureInternal : FilesSelectionPaneFeature {

    /**
     * Публикация выбранных документов.
     */
    fun onFilesSelected(files: List<SbisFile>)

    /**
     * Обработка нажатия на элемент для выбора локации. Например, на кнопку выбора камеры.
     */
    fun onItemClicked(item: FilesSelectionDataProvider)

}
