/*
 * The HostScope Dagger component that injects HostFragment, taking shared bindings from
 * DocumentApplicationComponent. Its factory binds the fragment and its unique key, which
 * HostFragmentModule uses to build the router and a keyed view model. FragmentBuilder and
 * AndroidInjectionModule let it inject the nested fragments.
 */
package ru.gardetra.sbis.document.impl.ui.host

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

import javax.inject.Named

import ru.gardetra.sbis.document.impl.DocumentApplicationComponent
import ru.gardetra.sbis.tasks.shared.impl.HostScope

/**
 * DI компонент фрагмента [HostFragment].
 */
@Component(
    dependencies = [DocumentApplicationComponent::class],
    modules = [
        AndroidInjectionModule::class,
        FragmentBuilder::class,
        HostFragmentModule::class
    ]
)
@HostScope
internal interface HostFragmentComponent {

    /**
     * Внедрение зависимостей в [HostFragment].
     *
     * @param fragment фрагмент.
     */
    fun inject(fragment: HostFragment)

    /**
     * Фабрика для [HostFragmentComponent].
     */
    @Component.Factory
    interface Factory {

        fun create(
            docApplicationComponent: DocumentApplicationComponent,
            @BindsInstance fragment: HostFragment,
            @Named(UNIQUE_HOST_KEY) @BindsInstance uniqueKey: String,
        ): HostFragmentComponent
    }

    /**
     * This qualifier name must match in both places: the factory parameter and the consumer in
     * HostFragmentModule.
     */
    companion object {

        /**
         * Уникальный ключ фрагмента.
         */
        const val UNIQUE_HOST_KEY = "HOST_COMPONENT_UNIQUE_HOST_KEY"
    }
}
