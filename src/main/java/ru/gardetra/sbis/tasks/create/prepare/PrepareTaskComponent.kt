/*
 * Defines the screen-scoped Dagger graph that produces PrepareTaskViewModel, taking shared
 * bindings from TasksCreateComponent and wiring from PrepareTaskModule.
 */
package ru.gardetra.sbis.tasks.create.prepare

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@ScreenScope
@Component(
    dependencies = [TasksCreateComponent::class], modules = [PrepareTaskModule::class]
)
interface PrepareTaskComponent {

    val prepareTaskViewModel: PrepareTaskViewModel

    @Component.Factory
    interface Factory {

        /**
         * Binds the master key, screen arguments and host fragment as instances, which the module
         * uses to derive the ViewModel key and owner.
         */
        fun create(
            @BindsInstance uniqueMasterKey: String,
            @BindsInstance args: PrepareTaskFragmentArgs,
            tasksCreateComponent: TasksCreateComponent,
            @BindsInstance prepareTaskFragment: PrepareTaskFragment
        ): PrepareTaskComponent
    }

    companion object {
        /**
         * Qualifier name separating the derived ViewModel key from the plain master key string.
         */
        const val UNIQUE_KEY = "PREPARE_TASK_COMPONENT_UNIQUE_KEY"
    }

}
