/*
 * Defines the contract between the registry type settings screen and its view model. The view
 * observes the item list, progress flag, stub content and one-off navigation events. It sends user
 * actions back: marking a type excluded or available, reordering items, applying changes and
 * refreshing. Navigation is a closed set of two events, showing an error or closing the screen.
 */
package ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.contract

import androidx.lifecycle.LiveData

import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.wrhdoc.presentation.registry_type_settings.viewModel.RegistryTypeSettingsItem

/**
 * Контракт для реализации взаимодействия между 'View' и 'ViewModel'.
 */
interface RegistryTypeSettingsContact {

    interface ViewModel : ViewModelArch {
        /**
         * Carries one-off events, either an error message or a request to close the screen.
         */
        val navigation: LiveData<ModuleNavigationEvent>

        fun applyChanges()

        fun markAsExcluded(documentTypeItem: RegistryTypeSettingsItem.RegistryType)

        fun markAsAvailable(documentTypeItem: RegistryTypeSettingsItem.RegistryType)

        /**
         * Receives the whole list in its new order rather than a single moved item.
         */
        fun changeOrderItems(items: List<RegistryTypeSettingsItem>)

        val items: LiveData<List<RegistryTypeSettingsItem>>

        val progress: LiveData<Boolean>

        /**
         * Null means there is no stub to show.
         */
        val stubViewContent: LiveData<StubViewContent?>

        fun refresh()
    }

    /**
     * События навигации.
     */
    sealed interface ModuleNavigationEvent {
        /**
         * Отображение сообщения об ошибке.
         */
        data class ShowError(val message: String?) : ModuleNavigationEvent

        /**
         * Закрыть экран.
         */
        object CloseScreen : ModuleNavigationEvent
    }
}
