/*
 * Dagger component for one host screen. It takes its bindings from TasksComponent and receives
 * HostFragment as a bound instance. Its only exposed product is a HostViewModel, and
 * HostFragmentModule supplies the key and the factory under ScreenScope.
 */
package ru.gardetra.sbis.tasks.impl.host

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.impl.TasksComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Component(
    dependencies = [
        TasksComponent::class
    ],
    modules = [
        HostFragmentModule::class
    ]
)
@ScreenScope
internal interface HostFragmentComponent {

    /**
     * The qualifier name that HostFragmentModule uses to provide and consume the view model key.
     */
    companion object {
        /**
         * Имя квалификатора уникального ключа хоста [HostFragmentComponent].
         */
        const val UNIQUE_HOST_KEY = "HOST_FRAGMENT_COMPONENT_UNIQUE_HOST_KEY"
    }

    /**
     * Возвращает экземпляр [HostViewModel].
     */
    fun getViewModel(): HostViewModel

    @Component.Factory
    interface Factory {

        /**
         * Binding hostFragment here lets the module use it as the ViewModelStoreOwner.
         */
        fun create(
            tasksComponent: TasksComponent,
            @BindsInstance
            hostFragment: HostFragment,
        ): HostFragmentComponent

    }

}
