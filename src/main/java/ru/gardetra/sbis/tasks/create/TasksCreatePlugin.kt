/*
 * Registers the task-creation plugin, which publishes two APIs (a task-creation facade and a share
 * target) and declares the features it needs. Each required feature's provider is stored in a
 * lateinit field by a callback on the dependency builder. The Dagger component and the share
 * target are both built lazily from those providers, so they must first be read only after the
 * callbacks have run. After initialization, the share target is switched on or off from the
 * customization options.
 */
package ru.gardetra.sbis.tasks.create

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.create.share.CreateTaskShareTarget
import ru.gardetra.sbis.tasks.decl.TasksRepositoriesFactory
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget

/** Класс плагина. */
object TasksCreatePlugin : BasePlugin<TasksCreatePlugin.CustomizationOptions>() {

    /** Таргет для создания задачи с прикреплением документа.*/
    val shareTarget by lazy {
        // The first read calls mainActivityProvider.get(); before the dependency callback assigns
        // that field, this throws UninitializedPropertyAccessException.
        CreateTaskShareTarget(mainActivityProvider.get())
    }

    /**
     * Each wrapper pairs an API class with a lambda. Because shareTarget is referenced only inside
     * a lambda, building this set does not trigger its lazy creation.
     */
    private val features: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(TasksCreateFeature::class.java) { TasksCreateFeatureFacade },
            FeatureWrapper(ShareTarget::class.java) { shareTarget }
    )

    /**
     * These providers are assigned only by the require callbacks in dependency below. Any read
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var tasksRepositoriesFactoryProvider: FeatureProvider<TasksRepositoriesFactory>
    private lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>
    private lateinit var documentEdoProvider: FeatureProvider<DocumentEdoProvider>
    private lateinit var edoAdditionalFieldsComponentFactoryProvider: FeatureProvider<AdditionalFieldsComponentFactory>
    private lateinit var datePickerFeatureProvider: FeatureProvider<DatePickerFeature>
    private lateinit var activityStatusConductorProvider: FeatureProvider<ActivityStatusConductorProvider>
    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var clientsFeatureProvider: FeatureProvider<ClientsFeature>

    /**
     * Each require call pairs a feature class with a callback that stores the provider it receives
     * in the matching field. requirePersonViewComponent adds one more requirement that has no
     * field in this object.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(TasksRepositoriesFactory::class.java) { tasksRepositoriesFactoryProvider = it }
            .require(PassageComponentFactory::class.java) { passageComponentFactoryProvider = it }
            .require(DocumentEdoProvider::class.java) { documentEdoProvider = it }
            .require(AdditionalFieldsComponentFactory::class.java) { edoAdditionalFieldsComponentFactoryProvider = it }
            .require(DatePickerFeature::class.java) { datePickerFeatureProvider = it }
            .require(ActivityStatusConductorProvider::class.java) { activityStatusConductorProvider = it }
            .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactoryProvider = it }
            .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(ClientsFeature::class.java) { clientsFeatureProvider = it }
            .requirePersonViewComponent()
            .build()

    /** di компонент. */
    internal val diComponent : TasksCreateComponent by lazy {
        // The anonymous object gets every member of TasksCreateDependency by delegating to four
        // feature instances, which are fetched from their providers on first access. Since the
        // body is empty, the code compiles only if delegation covers all abstract members.
        val tasksCreateDependency = object : TasksCreateDependency,
                PassageComponentFactory by passageComponentFactoryProvider.get(),
                ActivityStatusConductorProvider by activityStatusConductorProvider.get(),
                AttachmentListViewerFactory by attachmentListViewerFactoryProvider.get(),
                AdditionalFieldsComponentFactory by edoAdditionalFieldsComponentFactoryProvider.get() {}

        val repositoriesFactory = tasksRepositoriesFactoryProvider.get()
        // The photo size is resolved once, in pixels, from a dimension resource and then passed to
        // ExecutorsSelectionManager.
        val photoSize = application.resources
                .getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_very_large_size)
        // This repository is created once and handed both to the component and to
        // ExecutorsSelectionManager, so the two share the same instance.
        val facesRepository = repositoriesFactory.createFacesRepository()
        // All values, including isTablet, are computed when diComponent is first read and stay
        // fixed for the lifetime of the lazy component.
        DaggerTasksCreateComponent
                .factory()
                .create(
                        commonSingletonComponent = commonSingletonComponentProvider.get(),
                        tasksCreateDependency = tasksCreateDependency,
                        regulationsRepository = repositoriesFactory.createRegulationsRepository(),
                        tasksRepository = repositoriesFactory.createTasksRepository(),
                        facesRepository = facesRepository,
                        executorsSelectionManager = ExecutorsSelectionManager(
                                photoSize,
                                facesRepository
                        ),
                        activityStatusConductor = activityStatusConductorProvider.get().getActivityStatusConductor(),
                        milestonesRepository = repositoriesFactory.createMilestonesRepository(),
                        passageDI = documentEdoProvider.get().createPassageDI(),
                        isTablet = DeviceConfigurationUtils.isTablet(application),
                        datePickerFeature = datePickerFeatureProvider.get(),
                        addAttachmentsUseCase = addAttachmentsUseCaseProvider.get(),
                        clientsFeature = clientsFeatureProvider.get()
                )
    }

    /**
     * The options may be changed before initialization. They are read once in doAfterInitialize.
     */
    override val customizationOptions = CustomizationOptions()

    override val api: Set<FeatureWrapper<out Feature>>
        get() = features


    override fun doAfterInitialize() {
        // Reading shareTarget here forces its lazy creation, so mainActivityProvider must already
        // be assigned by this point. With the default options the target stays enabled.
        shareTarget.isEnabled = customizationOptions.sharingViaTaskEnabled
    }

    /**
     * Holds the settings the plugin reads once after initialization.
     */
    class CustomizationOptions {

        /** Флаг, включающий сценарий "Поделиться -> Создать задачу с прикреплением". */
        var sharingViaTaskEnabled = true
    }
}
