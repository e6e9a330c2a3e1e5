/*
 * Dagger subcomponent, created without arguments, that builds a view model and the delegates
 * provided by its module.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import dagger.Subcomponent;

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

/**
 * Компонент одной вью-модели панели и её делегатов.
 */
@Subcomponent(modules = MessagePanelUseCaseDelegateModule.class)
public interface MessagePanelViewModelComponent {

    MessagePanelViewModel getViewModel();

    @Subcomponent.Factory
    interface Factory {
        MessagePanelViewModelComponent create();
    }
}
