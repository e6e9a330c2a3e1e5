/*
 * Wires the in/out document module into the plugin framework: it declares three required features
 * and publishes three API features. The framework hands each required feature's provider to a
 * callback, which stores it in a lateinit field. Each published feature maps to a provide method
 * that returns a lazily created singleton. The message service dependency reads the attachment use
 * case providers and the repository factory, so it may be requested only after those callbacks
 * have run.
 */
package ru.gardetra.sbis.inout.repository.impl

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.message_panel.di.MessagePanelComponentProvider
import ru.gardetra.sbis.message_panel.integration.CommunicatorMessageServiceDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

import src.ru.tensor.sbis.inout.document.decl.InoutDocumentEdoProvider
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentMessageServiceDependency
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentRepositoryFactory

/**
 * Плагин с зависимостями для модуля приходов/расходов и предоставляемыми зависимостями (API).
 */
object ControllerBasedInoutAppDependenciesPlugin : BasePlugin<Unit>() {

    /**
     * Built on first access; the same instance is returned to consumers and reused by the message
     * service dependency below.
     */
    private val documentRepositoryFactoryLazy = lazy {
        InoutDocumentRepositoryFactoryImpl()
    }
    private val messageServiceDependencyLazy = lazy {
        // Runs on first request only; the non-null assertion on recipientsInteractor throws if the
        // recipients component has none, and the lazy then retries on the next access.
        val messagePanelComponent = MessagePanelComponentProvider.get(application)
        InoutMessageServiceDependencyImpl(
            communicatorMessageServiceDependency = CommunicatorMessageServiceDependency(messagePanelComponent.messageController),
            communicatorRecipientsInteractor = messagePanelComponent.recipientsComponent.recipientsInteractor!!,
            documentRepository = documentRepositoryFactoryImpl.createDocumentRepository(),
            facesRepository = documentRepositoryFactoryImpl.createFacesRepository(),
            communicatorMessageAttachmentsInteractor = MessagePanelComponentProvider.get(application).attachmentsComponentFactory.create()
                .getInteractor(),
            addAttachmentsUseCase = addAttachmentsUseCaseProvider.get(),
            deleteAttachmentsUseCase = deleteAttachmentsUseCaseProvider.get()
        )
    }

    private val edoProviderLazy = lazy {
        InoutEdoProviderImpl()
    }

    /**
     * Each callback copies the provider it receives into the matching lateinit field, which is
     * what makes those fields readable.
     */
    private val dependencyDeclaration = Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonComponentProvider = it }
            .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
            .require(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCaseProvider = it }
            .build()

    /**
     * Wrappers call the provide methods instead of holding instances, so nothing is constructed
     * until a consumer asks for that feature.
     */
    private val apiFeatures = setOf(
            FeatureWrapper(InoutDocumentRepositoryFactory::class.java) { provideDocumentRepositoryFactory() },
            FeatureWrapper(InoutDocumentMessageServiceDependency::class.java) { provideMessageServiceDependency() },
            FeatureWrapper(InoutDocumentEdoProvider::class.java) { provideEdoProvider() }
    )

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still yield one instance.
     */
    internal val documentRepositoryFactoryImpl by documentRepositoryFactoryLazy

    internal val messageServiceDependencyImpl by messageServiceDependencyLazy

    internal val edoProviderImpl by edoProviderLazy

    /**
     * Reading this before the require callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>

    internal lateinit var deleteAttachmentsUseCaseProvider: FeatureProvider<DeleteAttachmentsUseCase>

    /** Получить фабрику репозиториев модуля приходов/расходов.*/
    fun provideDocumentRepositoryFactory(): InoutDocumentRepositoryFactory {
        return documentRepositoryFactoryImpl
    }

    fun provideMessageServiceDependency(): InoutDocumentMessageServiceDependency {
        return messageServiceDependencyImpl
    }

    fun provideEdoProvider(): InoutDocumentEdoProvider {
        return edoProviderImpl
    }

    /**
     * Returns the set built once at object initialization, not a fresh copy per call.
     */
    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures

    override val dependency: Dependency get() = dependencyDeclaration

    override val customizationOptions: Unit = Unit
}
