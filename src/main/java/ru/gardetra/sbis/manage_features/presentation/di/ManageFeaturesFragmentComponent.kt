/*
 * A Dagger component that injects ManageFeaturesFragment. The fragment is bound as an instance
 * through the factory, and the other dependencies come from ManageFeaturesComponent and
 * ManageFeaturesFragmentModule.
 */
package ru.gardetra.sbis.manage_features.presentation.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.manage_features.data.di.ManageFeaturesComponent
import ru.gardetra.sbis.manage_features.presentation.ManageFeaturesFragment

/**
 * Компонент фрагмента управляемых фич.
 */
@Component(dependencies = [ManageFeaturesComponent::class], modules = [ManageFeaturesFragmentModule::class])
interface ManageFeaturesFragmentComponent {

    /**
     * Fills the fragment's injected members; it needs a component built with create.
     */
    fun inject(fragment: ManageFeaturesFragment)

    @Component.Factory
    interface Factory {

        // Binds the given fragment into the graph so modules can inject it, and exposes the
        // provisions of component to it.
        fun create(@BindsInstance fragment: ManageFeaturesFragment, component: ManageFeaturesComponent): ManageFeaturesFragmentComponent
    }
}
