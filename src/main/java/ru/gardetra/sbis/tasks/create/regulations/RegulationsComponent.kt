package ru.gardetra.sbis.tasks.create.regulations

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Component for DI in the [RegulationsFragment].
 *
 * @see ScreenScope
 */
@ScreenScope
@Component(dependencies = [TasksCreateComponent::class], modules = [RegulationsModule::class])
internal interface RegulationsComponent {

    /** [RegulationsComponent] factory. */
    @Component.Factory
    interface Factory {
        /**
         * @SelfDocumented.
         *
         * @param uniqueKey component unique key.
         * @param tasksCreateComponent tasks create dependency.
         * @param fragment fragment instance.
         *
         * @return [RegulationsComponent].
         */
        fun create(
            @BindsInstance uniqueKey: String,
            tasksCreateComponent: TasksCreateComponent,
            @BindsInstance fragment: RegulationsFragment
        ): RegulationsComponent
    }

    /** View model. */
    val regulationsViewModel: RegulationsViewModel

    /** @SelfDocumented */
    companion object {
        /** Component unique key. */
        const val UNIQUE_KEY = "REGULATIONS_COMPONENT_UNIQUE_KEY"
    }
}
