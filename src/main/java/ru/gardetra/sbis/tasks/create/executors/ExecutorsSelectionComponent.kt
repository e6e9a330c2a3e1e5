/*
 * Dagger component scoped to one executor-selection screen. Its factory binds the caller's master
 * key, the preset executor UUIDs, two named flags and the hosting fragment as instances. It takes
 * everything else from the parent TasksCreateComponent. ExecutorsSelectionFragment builds it in
 * onCreate and reads the flags, the clients feature and the view model from it.
 */
package ru.gardetra.sbis.tasks.create.executors

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@ScreenScope
@Component(dependencies = [TasksCreateComponent::class], modules = [ExecutorsSelectionModule::class])
internal interface ExecutorsSelectionComponent {

    /**
     * The two Boolean bindings need distinct Named qualifiers, because Dagger cannot tell two
     * unqualified Booleans apart; the factory and the module must use the same names.
     */
    @get:Named(IS_CONTRACTOR_ONLY)
    val isContractorOnly: Boolean

    @get:Named(IS_FOR_DEPARTMENT_OF_CURRENT_USER)
    val isForDepartmentOfCurrentUser: Boolean

    val clientsFeature: ClientsFeature

    val executorsSelectionViewModel: ExecutorsSelectionViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance uniqueMasterKey: String,
            @BindsInstance presetExecutorsUuids: List<UUID>,
            @BindsInstance @Named(IS_CONTRACTOR_ONLY) isContractorOnly: Boolean,
            @BindsInstance @Named(IS_FOR_DEPARTMENT_OF_CURRENT_USER) isForDepartmentOfCurrentUser: Boolean,
            tasksCreateComponent: TasksCreateComponent,
            @BindsInstance fragment: ExecutorsSelectionFragment
        ): ExecutorsSelectionComponent
    }

    companion object {
        /**
         * Qualifies the String derived in ExecutorsSelectionModule, keeping it apart from the
         * unqualified uniqueMasterKey String bound by the factory.
         */
        const val UNIQUE_KEY = "EXECUTORS_VALIDATION_COMPONENT_UNIQUE_KEY"
        const val IS_CONTRACTOR_ONLY = "EXECUTORS_VALIDATION_COMPONENT_IS_CONTRACTOR_ONLY"
        const val IS_FOR_DEPARTMENT_OF_CURRENT_USER = "EXECUTORS_VALIDATION_COMPONENT_IS_FOR_DEPARTMENT_OF_CURRENT_USER"
    }
}
