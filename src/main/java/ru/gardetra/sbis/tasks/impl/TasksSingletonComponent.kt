/*
 * Dagger component for the tasks feature, built on CommonSingletonComponent and
 * TasksSingletonModule. Most repositories and helpers it exposes are handed to the factory as
 * bound instances by the caller that creates it. The rest, such as the counters manager, scroll
 * helper, person controller wrapper and registry state, must come from the module, the common
 * component or injectable constructors. TasksFeatureFacade reaches this graph through
 * TasksPlugin.diComponent.
 */
package ru.gardetra.sbis.tasks.impl

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersRepository
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions
import ru.gardetra.sbis.tasks.impl.folders.ReassignFolderToFaceSelectionManager
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Bindings marked with the PerApp scope are created once per component instance and then reused.
 */
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [TasksSingletonModule::class]
)
internal interface TasksSingletonComponent {

    /**
     * The facade reads activityStatusConductor through this object when it builds task cards.
     */
    val dependency: TasksDependency
    val tasksRepository: TasksRepository
    val tasksCountersRepository: TasksCountersRepository
    val filtersRepository: FiltersRepository
    val foldersRepository: FoldersRepository
    val sidePanelRepository: SidePanelRepository
    val facesRepository: FacesRepository
    val taskListActionsRepository: TaskListActionsRepository
    val regulationsRepository: RegulationsRepository
    val mainScreenPermissions: TasksMainScreenPermissions
    val tasksListToolbarTabs: TasksListToolbarTabs
    val tasksCounters: TasksCountersManager
    val bottomNavigationScrollHelper: ScrollHelper
    /**
     * Wrapped in DependencyProvider, so the controller is obtained from the provider rather than
     * injected directly.
     */
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
    val loginInterface: LoginInterface
    val pushCenter: PushCenter
    val passageDI: PassageDI
    val datePickerFeature: DatePickerFeature
    val tasksRegistryState: TasksRegistryState
    val activityStatusConductor: ActivityStatusConductor
    val reassignFolderToFaceSelectionManager: ReassignFolderToFaceSelectionManager

    @Component.Factory
    interface Factory {

        /**
         * Each BindsInstance argument becomes the binding for its type in this graph. The
         * unannotated commonSingletonComponent is the component dependency, and its provision
         * methods become available for injection here.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance loginInterface: LoginInterface,
            @BindsInstance tasksDependency: TasksDependency,
            @BindsInstance tasksRepository: TasksRepository,
            @BindsInstance tasksCountersRepository: TasksCountersRepository,
            @BindsInstance filtersRepository: FiltersRepository,
            @BindsInstance foldersRepository: FoldersRepository,
            @BindsInstance sidePanelRepository: SidePanelRepository,
            @BindsInstance facesRepository: FacesRepository,
            @BindsInstance taskListActionsRepository: TaskListActionsRepository,
            @BindsInstance regulationsRepository: RegulationsRepository,
            @BindsInstance mainScreenPermissions: TasksMainScreenPermissions,
            @BindsInstance tasksListToolbarTabs: TasksListToolbarTabs,
            @BindsInstance pushCenter: PushCenter,
            @BindsInstance passageDI: PassageDI,
            @BindsInstance datePickerFeature: DatePickerFeature,
            @BindsInstance activityStatusConductor: ActivityStatusConductor,
            @BindsInstance reassignFolderToFaceSelectionManager: ReassignFolderToFaceSelectionManager
        ): TasksSingletonComponent
    }
}
