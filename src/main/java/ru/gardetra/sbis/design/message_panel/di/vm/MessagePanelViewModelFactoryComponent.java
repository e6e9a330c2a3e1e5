/*
 * Dagger subcomponent bound to one root view. Its module finds the store that owns the view and
 * returns the panel view model kept there.
 */
package ru.gardetra.sbis.design.message_panel.di.vm;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel;

/**
 * Компонент, выдающий вью-модель панели из хранилища вью-моделей корневого вью.
 */
@Subcomponent(modules = MessagePanelViewStoreModule.class)
public interface MessagePanelViewModelFactoryComponent {

    MessagePanelViewModel getViewModel();

    @Subcomponent.Factory
    interface Factory {
        /**
         * The view must already sit in a tree that has a view model store owner.
         */
        MessagePanelViewModelFactoryComponent create(@BindsInstance View rootView);
    }
}
