/*
 * A singleton plugin that publishes the tasks module's repository factory, document repository
 * factory, message service dependency and EDO provider as features, and takes in three required
 * features from the plugin system. Each published object is built lazily, the first time its
 * feature lambda is called. The message service dependency reads the attachment use-case
 * providers, which are lateinit fields set only by the require callbacks. So it must not be
 * resolved before the plugin system has delivered those features, or property access throws.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.decl.TasksRepositoriesFactory

/**
 * Плагин для указания точек расширения и зависимостей модуля задач, что основан на controller
 */
object ControllerBasedTasksAppDependenciesPlugin : BasePlugin<Unit>() {

    private val tasksRepositoriesFactory by lazy {
        TasksRepositoriesFactoryImpl()
    }

    private val messageServiceDependency by lazy {
        val component = MessagePanelComponentProvider.get(application)
        val messageController = component.messageController
        // The `!!` throws NullPointerException during lazy initialization if the recipients
        // component has no interactor. The lazy value then stays uncomputed, so the next access
        // tries again.
        val recipientsInteractor = component.recipientsComponent.recipientsInteractor!!
        TaskMessageServiceDependencyImpl(
            CommunicatorMessageServiceDependency(messageController),
            recipientsInteractor,
            tasksRepositoriesFactory.createDocumentRepository(),
            tasksRepositoriesFactory.createFacesRepository(),
            MessagePanelComponentProvider.get(application).attachmentsComponentFactory.create()
                .getInteractor(),
            addAttachmentsUseCaseProvider.get(),
            deleteAttachmentsUseCaseProvider.get()
        )
    }

    private val edoProvider by lazy {
        TaskEdoProviderImpl()
    }

    override val customizationOptions = Unit

    private lateinit var commonSingletonProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>
    private lateinit var deleteAttachmentsUseCaseProvider: FeatureProvider<DeleteAttachmentsUseCase>

    /**
     * The lambdas delay every lazy creation until a consumer asks for the feature. The same
     * tasksRepositoriesFactory instance serves both TasksRepositoriesFactory and
     * DocumentRepositoryFactory.
     */
    private val apiWrappers = setOf(
        FeatureWrapper<TasksRepositoriesFactory>(TasksRepositoriesFactory::class.java) { tasksRepositoriesFactory },
        FeatureWrapper<DocumentRepositoryFactory>(DocumentRepositoryFactory::class.java) { tasksRepositoriesFactory },
        FeatureWrapper<DocumentMessageServiceDependency>(DocumentMessageServiceDependency::class.java) { messageServiceDependency },
        FeatureWrapper<DocumentEdoProvider>(DocumentEdoProvider::class.java) { edoProvider }
    )

    /**
     * Each callback stores the provider that the plugin system supplies. These are the only places
     * that assign the lateinit fields read in messageServiceDependency.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonProvider = it }
        .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
        .require(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCaseProvider = it }
        .build()

    /**
     * The getter returns the same set built at object initialization on every call.
     */
    override val api get() = apiWrappers
}
