/*
 * Holds the panel's argument Bundle in a parcelable creator that builds the fragment content from
 * it on demand.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator

/** Класс для создания фрагмента панели выбора документов.  */
@Parcelize
internal class FilesSelectionPaneContentCreator(private val bundle: Bundle) : ContentCreator<FilesSelectionPaneFragmentContent>, Parcelable {

    /**
     * Each call makes new content around the same stored bundle instance.
     */
    override fun createContent(): FilesSelectionPaneFragmentContent = FilesSelectionPaneFragmentContent(bundle)
}
