package ru.gardetra.sbis.files_selection_pane_decl

import java.io.Serializable
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Файлы для панели предпросмотра в панели выбора файлов.
 */
interface FilesSelectionPreviewDataProvider : Serializable {

    /** Файлы для предпросмотра. */
    fun items(): List<SbisFile>
}
