/*
 * ViewModel that carries events between the files-selection pane and the code that opens it. The
 * pane reports clicks on a source and the files the user chose through onItemClicked and
 * onFilesSelected, which set SingleLiveEvent values. Callers observe clickedItem,
 * selectedFilesLiveData or the selectedFiles flow. Both show overloads open the pane through
 * showFilesSelectionPane. The vararg overload first packs its sources into an EnumSet.
 */
package ru.gardetra.sbis.common.files_selection_pane.feature

import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import java.util.EnumSet
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.common.files_selection_pane.util.showFilesSelectionPane
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile

/**
 * Реализация API для выбора файлов.
 *
 */
internal class FilesSelectionPaneFeatureImpl : ViewModel(), FilesSelectionPaneFeatureInternal {

    /**
     * Set only by onItemClicked and read by whoever observes the feature; its delivery rules come
     * from SingleLiveEvent.
     */
    override val clickedItem: SingleLiveEvent<FilesSelectionDataProvider> = SingleLiveEvent()

    override val selectedFilesLiveData = SingleLiveEvent<List<SbisFile>>()

    /**
     * Built once from the LiveData, so every collector of selectedFiles observes the same
     * source instead of a new conversion per call.
     */
    override val selectedFiles: Flow<List<SbisFile>> = selectedFilesLiveData.asFlow()

    override fun onFilesSelected(files: List<SbisFile>) {
        // Goes through LiveData's value setter, which is meant to be called on the main thread.
        // The new list reaches selectedFilesLiveData observers and the selectedFiles flow alike.
        selectedFilesLiveData.value = files
    }

    override fun onItemClicked(item: FilesSelectionDataProvider) {
        clickedItem.value = item
    }

    override fun show(fragmentManager: FragmentManager,
                      selectionLimitMode: SelectionLimitMode,
                      selectedFiles: List<SbisFile>,
                      disabledSources: EnumSet<FilesSelectionSource>,
                      locator: Locator?,
                      @StyleRes theme: Int?) {
        // Forwards every argument unchanged, including null locator and theme.
        showFilesSelectionPane(
            fragmentManager,
            selectionLimitMode,
            selectedFiles,
            disabledSources,
            locator,
            theme
        )
    }

    override fun show(fragmentManager: FragmentManager,
                      selectionLimitMode: SelectionLimitMode,
                      selectedFiles: List<SbisFile>,
                      locator: Locator?,
                      @StyleRes theme: Int?,
                      vararg disabledSources: FilesSelectionSource) {
        // Builds the set from the vararg sources. For example, passing the same source twice
        // yields a one-element set. Passing no sources yields an empty set rather than null, so
        // the helper always gets a non-null set.
        val disabledSourcesSet = EnumSet.noneOf(FilesSelectionSource::class.java).apply {
            for (source in disabledSources) {
                add(source)
            }
        }
        showFilesSelectionPane(
            fragmentManager,
            selectionLimitMode,
            selectedFiles,
            disabledSourcesSet,
            locator,
            theme
        )
    }

}
