/*
 * Declares how to open the file-selection pane and read its result. The factory gets
 * implementations through ViewModelProvider, so one ViewModelStoreOwner shares one instance across
 * calls. Both show overloads take the same settings. They differ only in how excluded sources are
 * given: either an EnumSet, empty by default, or a trailing vararg that must come after every
 * other argument or be passed by name.
 */
package ru.gardetra.sbis.common.files_selection_pane.contract

import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.common.files_selection_pane.data.SelectionLimitMode
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import java.util.EnumSet

/**
 * Фича для открытия и получения результата с панели выбора файлов (PSF)
 */
interface FilesSelectionPaneFeature {

    /**
     * Selection as LiveData, for observers bound to a lifecycle.
     */
    val selectedFilesLiveData: LiveData<List<SbisFile>>
    /**
     * Selection as a Flow, for collection from coroutines.
     */
    val selectedFiles: Flow<List<SbisFile>>
    val clickedItem: LiveData<FilesSelectionDataProvider>

    /**
     * Чтобы открыть меню, вызываем метод show
     */
    fun show(
        manager: FragmentManager,
        mode: SelectionLimitMode = SelectionLimitMode.DEFAULT_LIMIT,
        preselectedFiles: List<SbisFile> = emptyList(),
        excludedSources: EnumSet<FilesSelectionSource> = EnumSet.noneOf(FilesSelectionSource::class.java),
        locator: Locator? = null,
        @StyleRes dialogStyle: Int? = null
    )

    /**
     * Чтобы открыть меню, вызываем метод show
     */
    fun show(
        manager: FragmentManager,
        mode: SelectionLimitMode = SelectionLimitMode.DEFAULT_LIMIT,
        preselectedFiles: List<SbisFile> = emptyList(),
        locator: Locator? = null,
        @StyleRes dialogStyle: Int? = null,
        vararg excludedSources: FilesSelectionSource
    )
}
