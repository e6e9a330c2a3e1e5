/*
 * Declares the Dagger subcomponent that builds the navigation screen's graph from two modules and
 * injects it into NavigationFragment. A caller creates it through the factory, and bindings marked
 * with the scope are shared within one component instance.
 */
package ru.gardetra.sbis.wrhdoc.presentation.navigation.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.wrhdoc.presentation.DocumentHostRouterProxyModule
import ru.gardetra.sbis.wrhdoc.presentation.navigation.view.NavigationFragment

@Subcomponent(modules = [NavigationScreenComponentModule::class, DocumentHostRouterProxyModule::class])
@PerFeaturLayerScope
interface NavigationScreenComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * The hosting fragment feeds the navigation and adapter view models and the saved state
         * owner, while the ViewModelStoreOwner parameter of the scan search provider is filled
         * from the second binding.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance externalViewModelStore: ViewModelStoreOwner
        ): NavigationScreenComponent
    }

    /**
     * Метод внедрения зависимостей в NavigationFragment
     * Обеспечивает внедрение зависимостей в NavigationFragment.
     *
     * @param fragment фрагмент, в который нужно внедрить зависимости
     */
    fun inject(fragment: NavigationFragment)
}
