/*
 * Pairs a read-only file list with a mutable set of selected indices, empty unless given.
 */
package ru.gardetra.sbis.common.files_selection_pane.data

import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Превьюшки файлов
 */
internal class PreviewsWithSelection(files: List<SbisFile>, val selectedIndices: MutableSet<Int> = mutableSetOf()) {

    val files: List<SbisFile> = files

}
