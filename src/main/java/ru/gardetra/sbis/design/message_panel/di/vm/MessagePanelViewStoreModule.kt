/*
 * Gets the panel view model from the ViewModelStoreOwner found in the view tree of the injected
 * view. The injected factory creates it on the first request.
 */
package ru.gardetra.sbis.design.message_panel.di.vm

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModelImpl

@Module
internal class MessagePanelViewStoreModule {

    /** Вью-модель живёт в хранилище экрана, к которому прикреплено [view]. */
    @Provides
    fun provideViewModel(view: View, factory: ViewModelProvider.Factory): MessagePanelViewModel {
        // Throws IllegalStateException when neither the view nor any of its ancestors has an owner
        // set.
        val owner = checkNotNull(ViewTreeViewModelStoreOwner.get(view)) { "Message panel is not attached to a screen" }
        // The store is keyed by the implementation class, so every panel under the same owner gets
        // the same instance.
        return ViewModelProvider(owner, factory).get(MessagePanelViewModelImpl::class.java)
    }
}
