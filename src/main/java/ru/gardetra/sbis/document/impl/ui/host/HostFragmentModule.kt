/*
 * Provides HostScope bindings for the host fragment: a view model factory, a HostViewModel taken
 * from the fragment's ViewModelProvider, and a Router that is told whether the device is a tablet.
 */
package ru.gardetra.sbis.document.impl.ui.host

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.document.impl.DocumentDependency
import ru.gardetra.sbis.document.impl.ui.Router
import ru.gardetra.sbis.tasks.shared.impl.HostScope

@Module
internal class HostFragmentModule {

    @Provides
    @HostScope
    fun provideHostViewModelFactory(): ViewModelFactory = ViewModelFactory()

    @Provides
    @HostScope
    fun provideHostViewModel(
        @Named(HostFragmentComponent.UNIQUE_HOST_KEY) uniqueHostKey: String,
        fragment: HostFragment,
        factory: ViewModelFactory
    ): HostViewModel {
        // The view model is stored in the fragment's ViewModelStore under the unique host key, so
        // the same instance comes back while that store lives.
        return ViewModelProvider(fragment, factory)
            .get(uniqueHostKey, HostViewModel::class.java)
    }

    @Provides
    @HostScope
    fun provideRouter(
        fragment: HostFragment,
        dependency: DocumentDependency
    ): Router {
        // requireContext throws unless the fragment is attached. Injection runs in onAttach after
        // super.onAttach, so a context is present.
        val requireContext = fragment.requireContext()
        val isTablet = DeviceConfigurationUtils.isTablet(requireContext)
        return Router(fragment, dependency, isTablet)
    }

}
