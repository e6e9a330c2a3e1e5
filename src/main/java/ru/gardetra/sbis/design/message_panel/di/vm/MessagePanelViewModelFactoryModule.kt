/*
 * Supplies the ViewModelProvider.Factory used by the view store module. The factory receives the
 * subcomponent factory and uses it to build each view model.
 */
package ru.gardetra.sbis.design.message_panel.di.vm

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModelFactory

/**
 * Declaring the subcomponent lets Dagger inject its Factory below.
 */
@Module(subcomponents = [MessagePanelViewModelComponent::class])
internal class MessagePanelViewModelFactoryModule {

    @Provides
    fun provideViewModelFactory(componentFactory: MessagePanelViewModelComponent.Factory): ViewModelProvider.Factory =
        MessagePanelViewModelFactory(componentFactory)
}
