package ru.gardetra.sbis.common.files_selection_pane.contract

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.common.files_selection_pane.feature.FilesSelectionPaneFeatureImpl

/**
 * Фабрика для создания фичи "Меню вложений"
 */
internal class AttachmentMenuFeatureFactoryImpl : AttachmentMenuFeatureFactory {

    /**
     * @param viewModelStoreOwner владелец, получивший ViewModelStore на какой живет фича
     */
    override fun createFilesSelectionPaneFeature(
        viewModelStoreOwner: ViewModelStoreOwner
    ): FilesSelectionPaneFeature =
        ViewModelProvider(viewModelStoreOwner).get(FilesSelectionPaneFeatureImpl::class.java)
}
