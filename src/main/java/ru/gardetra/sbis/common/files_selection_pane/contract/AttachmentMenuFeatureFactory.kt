package ru.gardetra.sbis.common.files_selection_pane.contract

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания фичи "Меню вложений"
 */
interface AttachmentMenuFeatureFactory : Feature {

    /**
     * @param viewModelStoreOwner владелец, получивший ViewModelStore на какой живет фича
     */
    fun createFilesSelectionPaneFeature(
        viewModelStoreOwner: ViewModelStoreOwner
    ): FilesSelectionPaneFeature
}
