/*
 * Declares an app-scoped Dagger component for task creation that builds on
 * CommonSingletonComponent and the bindings of TasksCreateModule. The factory is the only way to
 * build it. Apart from the common component, which is registered as a component dependency, each
 * factory argument is bound as an instance. The properties expose those instances, plus
 * SharedPreferences, which is not passed to the factory and so has to come from the module or the
 * dependency component. The tablet flag is a plain Boolean, so it is told apart by a named
 * qualifier.
 */
package ru.gardetra.sbis.tasks.create

import android.content.SharedPreferences

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository

/**
 * DI компонент для создания задачи.
 */
@PerApp
@Component(
    modules = [TasksCreateModule::class],
    dependencies = [CommonSingletonComponent::class]
)
interface TasksCreateComponent {

    val tasksCreateDependency: TasksCreateDependency
    val regulationsRepository: RegulationsRepository
    val tasksRepository: TasksRepository
    val facesRepository: FacesRepository
    val executorsSelectionManager: ExecutorsSelectionManager
    val activityStatusConductor: ActivityStatusConductor
    val milestonesRepository: MilestonesRepository
    val passageDI: PassageDI
    /**
     * The qualifier must match the factory parameter's; a bare Boolean would not resolve to that
     * binding.
     */
    @get:Named(IS_TABLET)
    val isTablet: Boolean
    val preferences: SharedPreferences
    val datePickerFeature: DatePickerFeature
    val addAttachmentsUseCase: AddAttachmentsUseCase
    val clientsFeature: ClientsFeature

    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance tasksCreateDependency: TasksCreateDependency,
            @BindsInstance regulationsRepository: RegulationsRepository,
            @BindsInstance tasksRepository: TasksRepository,
            @BindsInstance facesRepository: FacesRepository,
            @BindsInstance executorsSelectionManager: ExecutorsSelectionManager,
            @BindsInstance activityStatusConductor: ActivityStatusConductor,
            @BindsInstance milestonesRepository: MilestonesRepository,
            @BindsInstance passageDI: PassageDI,
            @BindsInstance @Named(IS_TABLET) isTablet: Boolean,
            @BindsInstance datePickerFeature: DatePickerFeature,
            @BindsInstance addAttachmentsUseCase: AddAttachmentsUseCase,
            @BindsInstance clientsFeature: ClientsFeature
        ): TasksCreateComponent
    }

    companion object {
        /**
         * The qualifier string shared by the tablet getter and the factory parameter; both must
         * use the same value.
         */
        const val IS_TABLET = "TASKS_CREATE_COMPONENT_IS_TABLET"
    }
}
