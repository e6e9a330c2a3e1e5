/*
 * Plugs the tasks module into the plugin framework. The framework reads `dependency`, whose
 * builder callbacks store each supplied FeatureProvider in this object's fields. After that,
 * `diComponent` can lazily assemble the Dagger singleton component from those providers. `api`
 * exposes TasksFeature through TasksFeatureFacade, and `doAfterInitialize` forces the component to
 * be built, then subscribes to task pushes and registers link handling, depending on the
 * customization flags. The host must set `customizationOptions` before `dependency` is first read,
 * because the link flag is read at that moment.
 */
package ru.gardetra.sbis.tasks.impl

import android.annotation.SuppressLint
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.document.decl.DocumentFeature
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFilterProvider
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee.EmployeesControllerWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.decl.TasksFeature
import ru.gardetra.sbis.tasks.decl.TasksRepositoriesFactory
import ru.gardetra.sbis.tasks.impl.addon.link_opener.LinkOpenHandlerProvider
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions
import ru.gardetra.sbis.tasks.impl.addon.push_notifications.NotificationPushController
import ru.gardetra.sbis.tasks.impl.folders.ReassignFolderToFaceSelectionManager
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин для модуля задачи.
 */
object TasksPlugin : BasePlugin<TasksPlugin.CustomizationOptions>() {

    /**
     * Each lateinit provider is assigned only by its `require` callback in `dependency`. Reading
     * one before the framework has run those callbacks, for example by touching `diComponent` too
     * early, throws UninitializedPropertyAccessException.
     */
    private lateinit var tasksRepositoriesFactoryProvider: FeatureProvider<TasksRepositoriesFactory>

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var personCardProvider: FeatureProvider<PersonCardProvider>

    private lateinit var activityStatusConductorProvider: FeatureProvider<ActivityStatusConductorProvider>

    private lateinit var employeesControllerWrapperProvider: FeatureProvider<EmployeesControllerWrapper.Provider>

    private lateinit var personControllerWrapperProvider: FeatureProvider<PersonControllerWrapper.Provider>

    private lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>

    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>

    private lateinit var documentFeatureProvider: FeatureProvider<DocumentFeature>

    /**
     * Nullable because it is registered through `optional`. It stays null when no
     * TasksCreateFeature is supplied, and then the component sees a null `tasksCreateFeature`.
     */
    private var tasksCreateFeatureProvider: FeatureProvider<TasksCreateFeature>? = null

    private lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>

    private lateinit var massPassagesDocListFilterProvider: FeatureProvider<MassPassagesDocListFilterProvider>

    private lateinit var documentEdoProvider: FeatureProvider<DocumentEdoProvider>

    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>

    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>

    private lateinit var datePickerFeatureProvider: FeatureProvider<DatePickerFeature>

    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    /**
     * Optional like `tasksCreateFeatureProvider`. When absent, `reviewFeature` resolves to null
     * instead of failing.
     */
    private var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    /**
     * Assigned only if `linkOpenerHandlerEnabled` was true when `dependency` was built. Otherwise
     * it stays null.
     */
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null

    /**
     * The factory lambda returns the same TasksFeatureFacade object on every request.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper<TasksFeature>(TasksFeature::class.java) { getTasksFeature() }
    )

    /**
     * Lazy for two reasons. First, `customizationOptions` is declared below, so an eager
     * initializer would run while that field is still null. Second, the link flag is read only
     * when the framework first asks for the dependencies, after the host has had a chance to set
     * it.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(TasksRepositoriesFactory::class.java) { tasksRepositoriesFactoryProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(PersonCardProvider::class.java) { personCardProvider = it }
            .require(ActivityStatusConductorProvider::class.java) { activityStatusConductorProvider = it }
            .require(DatePickerFeature::class.java) { datePickerFeatureProvider = it }
            .require(EmployeesControllerWrapper.Provider::class.java) { employeesControllerWrapperProvider = it }
            .require(PersonControllerWrapper.Provider::class.java) { personControllerWrapperProvider = it }
            .require(DocWebViewerFeature::class.java) { docWebViewerFeatureProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(DocumentFeature::class.java) { documentFeatureProvider = it }
            .optional(TasksCreateFeature::class.java) { tasksCreateFeatureProvider = it }
            .require(PassageComponentFactory::class.java) { passageComponentFactoryProvider = it }
            .require(MassPassagesDocListFilterProvider::class.java) { massPassagesDocListFilterProvider = it }
            .require(DocumentEdoProvider::class.java) { documentEdoProvider = it }
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
            .requirePersonViewComponent()
            .requireIf(customizationOptions.linkOpenerHandlerEnabled, LinkOpenerRegistrar.Provider::class.java) {
                // This callback runs only when `requireIf` is given true. With the flag off, the
                // registrar is not requested and the field keeps null.
                linkOpenerRegistrarProvider = it
            }
            .build()
    }

    /**
     * Held as a single fixed instance. Hosts configure it by setting its var fields, not by
     * replacing it.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Built on first access. It therefore needs every required provider to be assigned already,
     * and it returns the same component for the rest of the process.
     */
    internal val diComponent: TasksSingletonComponent by lazy {
        // Each `by ... .get()` delegate calls `get()` once, when this anonymous object is created,
        // so those instances stay fixed for the component's lifetime. The two optional features
        // below are instead looked up on every read.
        val dependency = object : TasksDependency,
            PersonCardProvider by personCardProvider.get(),
            ActivityStatusConductorProvider by activityStatusConductorProvider.get(),
            EmployeesControllerWrapper.Provider by employeesControllerWrapperProvider.get(),
            PersonControllerWrapper.Provider by personControllerWrapperProvider.get(),
            DocWebViewerFeature by docWebViewerFeatureProvider.get(),
            MainActivityProvider by mainActivityProvider.get(),
            DocumentFeature by documentFeatureProvider.get(),
            PassageComponentFactory by passageComponentFactoryProvider.get(),
            MassPassagesDocListFilterProvider by massPassagesDocListFilterProvider.get(),
            LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get(),
            DocOpener by docOpenerProvider.get() {

            // Written as a getter instead of a delegate because the optional provider may be null,
            // and interface delegation needs a non-null instance.
            override val tasksCreateFeature: TasksCreateFeature?
                get() = tasksCreateFeatureProvider?.get()

            override val reviewFeature: ReviewFeature?
                get() = reviewFeatureProvider?.get()
        }
        // The factory is fetched once, and each `create...` call below supplies one repository for
        // the component.
        val tasksRepositoriesFactory = tasksRepositoriesFactoryProvider.get()
        // Kept in a local so that the component and ReassignFolderToFaceSelectionManager receive
        // the same faces repository instance.
        val facesRepository = tasksRepositoriesFactory.createFacesRepository()
        // Dagger generates DaggerTasksSingletonComponent from TasksSingletonComponent. Every named
        // argument here binds one instance into the component graph.
        DaggerTasksSingletonComponent.factory().create(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            loginInterface = loginInterfaceProvider.get().loginInterface,
            tasksDependency = dependency,
            tasksRepository = tasksRepositoriesFactory.createTasksRepository(),
            tasksCountersRepository = tasksRepositoriesFactory.createTasksCountersRepository(),
            filtersRepository = tasksRepositoriesFactory.createFiltersRepository(),
            foldersRepository = tasksRepositoriesFactory.createFoldersRepository(),
            sidePanelRepository = tasksRepositoriesFactory.createSidePanelRepository(),
            facesRepository = facesRepository,
            taskListActionsRepository = tasksRepositoriesFactory.createTaskListActionsRepository(),
            regulationsRepository = tasksRepositoriesFactory.createRegulationsRepository(),
            mainScreenPermissions = TasksMainScreenPermissions(),
            tasksListToolbarTabs = TasksListToolbarTabs(),
            pushCenter = pushCenterProvider.get(),
            passageDI = documentEdoProvider.get().createPassageDI(),
            datePickerFeature = datePickerFeatureProvider.get(),
            activityStatusConductor = activityStatusConductorProvider.get().getActivityStatusConductor(),
            reassignFolderToFaceSelectionManager = ReassignFolderToFaceSelectionManager(
                photoSize = application.resources.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_very_large_size),
                facesRepository = facesRepository
            )
        )
    }

    /**
     * The feature is the stateless TasksFeatureFacade object, so no per-call construction happens.
     */
    private fun getTasksFeature(): TasksFeature = TasksFeatureFacade

    /**
     * "CheckResult" is suppressed because the property read below is done only for its side effect
     * and its value is discarded.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // Старт подсчета счетчиков задач
        diComponent.tasksCounters

        // With the flag off, no push subscriber is created, and task pushes are not handled by
        // this module.
        if (customizationOptions.pushMessageHandlerEnabled) {
            // Only PushType.TASK is mapped, so this subscriber hands no other push type to
            // NotificationPushController.
            val pushHandlers = mapOf(PushType.TASK to NotificationPushController(application))
            // SimplePushSubscriber pulls its handler map from `getPushHandlers`. The override
            // returns the map built once above.
            val pushSubscriber = object : SimplePushSubscriber() {
                override fun getPushHandlers() = pushHandlers
            }
            pushSubscriber.subscribe(pushCenterProvider.get())
        }

        // The `!!` below relies on `requireIf` having assigned the registrar under the same flag.
        // If the flag is switched on only after `dependency` was built, the provider is still null
        // and this throws NullPointerException.
        if (customizationOptions.linkOpenerHandlerEnabled) {
            linkOpenerRegistrarProvider!!.get().linkOpenerRegistrar.registerProvider(LinkOpenHandlerProvider)
        }
    }

    /**
     * Both flags default to false. They are read when `dependency` is built (the link flag) and in
     * `doAfterInitialize` (both flags), so they must be set before plugin initialization.
     */
    class CustomizationOptions {
        /** Разрешает модулю задач обрабатывать пуши. */
        var pushMessageHandlerEnabled: Boolean = false
        /**
         * Разрешает обрабатывать ссылки.
         */
        @Deprecated(
            "Оставлен для обратной совместимости, должен быть private",
            ReplaceWith("SabyLinkCfgPlugin")
        )
        var linkOpenerHandlerEnabled: Boolean = false
    }
}
