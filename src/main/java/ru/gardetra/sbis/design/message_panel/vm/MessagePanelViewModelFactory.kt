/*
 * Builds the message panel view model for ViewModelProvider by creating a fresh view model
 * component through the injected factory and returning the view model it holds.
 */
package ru.gardetra.sbis.design.message_panel.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelComponent

/**
 * Фабрика для создания [MessagePanelViewModel].
 *
 * @property viewModelComponentFactory Фабрика компонента, используемого для хранения зависимостей VM.
 */
class MessagePanelViewModelFactory @Inject constructor(
    private val viewModelComponentFactory: MessagePanelViewModelComponent.Factory,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class fails with IllegalArgumentException, which is what lets the
        // unchecked cast below hold.
        require(modelClass == MessagePanelViewModelImpl::class.java)

        return viewModelComponentFactory.create().viewModel as T
    }
}
