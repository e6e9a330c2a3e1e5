/*
 * Parcelable creator that opens the file selection pane in a dialog, building the fragment from a
 * stored argument Bundle.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.files_selection_pane.presentation.FilesSelectionPane
import ru.gardetra.sbis.design_dialogs.dialogs.content.BaseContentCreator

/** Контент для открытия компонента выбора файлов в диалоговом окне. */
@Parcelize
internal class FilesSelectionPaneCreator(private val bundle: Bundle): BaseContentCreator, Parcelable {

    /**
     * Each call returns a new FilesSelectionPane, and the same stored Bundle object is passed as
     * its arguments.
     */
    override fun createFragment(): FilesSelectionPane = FilesSelectionPane().apply { arguments = bundle }
}
