/*
 * Connects the message panel to a plugin framework: it declares which features it needs and which
 * it offers, keeps the providers it is given, and builds a Dagger component from them on first
 * use. The dependency builder's callbacks store required and optional providers in the plugin's
 * fields. The component reads those fields lazily and merges most of them into one delegating
 * MessagePanelDependency object. The offered MessagePanelFeature is also created lazily, and the
 * customization options let the host switch off file-selection sources. Every required provider
 * must be assigned before messagePanelComponent is first read, because lateinit fields throw when
 * read unassigned.
 */
package ru.gardetra.sbis.message_panel

import android.app.Activity
import android.content.Context
import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.files_selection_pane.contract.AttachmentMenuFeatureFactory
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionProvider
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.message_panel.contract.MessagePanelDependency
import ru.gardetra.sbis.message_panel.decl.AttachmentControllerProvider
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.message_panel.decl.RecipientsControllerProvider
import ru.gardetra.sbis.message_panel.di.DaggerMessagePanelComponent
import ru.gardetra.sbis.message_panel.di.MessagePanelComponent
import ru.gardetra.sbis.message_panel.feature.MessagePanelFeature
import ru.gardetra.sbis.message_panel.feature.MessagePanelFeatureImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionResultManagerProvider
import ru.gardetra.sbis.recorder.decl.RecorderViewDependency
import ru.gardetra.sbis.recorder.decl.RecorderViewDependencyProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/** Методы для работы с плагином сообщений. */
object MessagePanelPlugin : BasePlugin<MessagePanelPlugin.CustomizationOptions>() {

    /**
     * Required providers. They are lateinit, so reading one before its require callback has
     * assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var resourceProvider: FeatureProvider<ResourceProvider>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var recipientSelectionResultManagerProvider: FeatureProvider<RecipientSelectionResultManagerProvider>
    private lateinit var attachmentModelMapperFactoryProvider: FeatureProvider<AttachmentModelMapperFactory>
    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>
    private lateinit var deleteAttachmentsUseCaseProvider: FeatureProvider<DeleteAttachmentsUseCase>
    private lateinit var attachmentControllerProvider: FeatureProvider<AttachmentControllerProvider>
    private lateinit var messageControllerProvider: FeatureProvider<MessageControllerProvider>
    private lateinit var attachmentMenuFeatureFactoryProvider: FeatureProvider<AttachmentMenuFeatureFactory>
    /**
     * Optional providers. They stay null if never supplied, and every use of them goes through a
     * safe call.
     */
    private var employeeProfileControllerProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>? = null
    private var recipientsControllerProvider: FeatureProvider<RecipientsControllerProvider>? = null
    private var recorderViewDependencyProvider: FeatureProvider<RecorderViewDependencyProvider>? = null

    /**
     * Kotlin's default lazy is synchronized, so exactly one MessagePanelFeatureImpl is created on
     * first access and reused after that.
     */
    private val featureImplLazy = lazy { MessagePanelFeatureImpl() }
    /**
     * Built once, on the first read of messagePanelComponent. Later reassignment of provider
     * fields does not reach the built component. The one exception is the recorder provider, which
     * the dependency object reads again on every call.
     */
    private val messagePanelComponentLazy = lazy {
        // Each delegate's get() runs once, when this object is created. From then on the object
        // forwards interface calls to those same instances for as long as the component lives.
        val dependency = object : MessagePanelDependency,
            AttachmentMenuFeatureFactory by attachmentMenuFeatureFactoryProvider.get(),
            RecipientSelectionProvider by recipientSelectionProvider.get(),
            ViewerSliderIntentFactory by viewerSliderIntentFactoryProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            RecipientSelectionResultManagerProvider by recipientSelectionResultManagerProvider.get(),
            AttachmentModelMapperFactory by attachmentModelMapperFactoryProvider.get(),
            AddAttachmentsUseCase by addAttachmentsUseCaseProvider.get(),
            DeleteAttachmentsUseCase by deleteAttachmentsUseCaseProvider.get() {

            // Not delegated, so the optional provider is looked up on each call rather than fixed
            // at construction.
            override fun getRecorderViewDependency(
                context: Context,
                activity: Activity,
                layout: SwipeBackLayout?
            ): RecorderViewDependency? {
                // Uses the recorder provider's result when the provider exists and returns
                // non-null. Otherwise it falls back to MessagePanelDependency's default
                // implementation. Example: with no RecorderViewDependencyProvider registered, the
                // field is null, the chain yields null, and the elvis branch runs.
                return recorderViewDependencyProvider?.get()?.getRecorderViewDependency(
                    context,
                    activity,
                    layout
                ) ?: super.getRecorderViewDependency(context, activity, layout)
            }
        }
        // The recipients and employee-profile controllers are passed as null when their optional
        // providers are missing. The attachment and message controllers are fetched from their
        // required providers at build time.
        DaggerMessagePanelComponent.builder()
            .appContext(application)
            .resourceProvider(resourceProvider.get())
            .attachmentController(attachmentControllerProvider.get().getAttachmentController())
            .messageController(messageControllerProvider.get().getMessageController())
            .recipientsController(recipientsControllerProvider?.get()?.getRecipientsController())
            .employeeProfileController(employeeProfileControllerProvider?.get()?.getEmployeeProfileControllerWrapper())
            .dependency(dependency)
            .build()
    }
    /**
     * Reading this property starts the lazy build above if it has not happened yet.
     */
    internal val messagePanelComponent: MessagePanelComponent
        get() = messagePanelComponentLazy.value

    /**
     * Reading this creates the feature implementation on first access.
     */
    private val messagePanelFeatureImpl: MessagePanelFeatureImpl
        get() = featureImplLazy.value

    /**
     * The lambda returns the lazily created implementation, so nothing is constructed until the
     * wrapper calls it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MessagePanelFeature::class.java) { messagePanelFeatureImpl }
    )

    /**
     * Each callback only stores the provider it receives and calls no get(), so no dependency is
     * resolved while the plugin is being declared. Entries marked require fill the lateinit
     * fields, and entries marked optional fill the nullable ones.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ResourceProvider::class.java) {
            resourceProvider = it
        }
        .require(RecipientSelectionProvider::class.java) {
            recipientSelectionProvider = it
        }
        .require(ViewerSliderIntentFactory::class.java) {
            viewerSliderIntentFactoryProvider = it
        }
        .require(LoginInterface.Provider::class.java) {
            loginInterfaceProvider = it
        }
        .require(RecipientSelectionResultManagerProvider::class.java) {
            recipientSelectionResultManagerProvider = it
        }
        .require(AttachmentModelMapperFactory::class.java) {
            attachmentModelMapperFactoryProvider = it
        }
        .require(AddAttachmentsUseCase::class.java) {
            addAttachmentsUseCaseProvider = it
        }
        .require(DeleteAttachmentsUseCase::class.java) {
            deleteAttachmentsUseCaseProvider = it
        }
        .require(AttachmentControllerProvider::class.java) {
            attachmentControllerProvider = it
        }
        .require(MessageControllerProvider::class.java) {
            messageControllerProvider = it
        }
        .require(AttachmentMenuFeatureFactory::class.java) {
            attachmentMenuFeatureFactoryProvider = it
        }
        .optional(EmployeeProfileControllerWrapper.Provider::class.java) {
            employeeProfileControllerProvider = it
        }
        .optional(RecipientsControllerProvider::class.java) {
            recipientsControllerProvider = it
        }
        .optional(RecorderViewDependencyProvider::class.java) {
            recorderViewDependencyProvider = it
        }
        .build()

    /**
     * One instance per plugin. It is configured by changing its fields.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /** Настройки плагина: источники выбора файлов, которые следует отключить. */
    class CustomizationOptions {
        // Empty by default, meaning no file-selection source is disabled. The set is mutable and
        // the property can be reassigned, so callers can change it in place or replace it.
        var filesSelectionDisabledSources: EnumSet<FilesSelectionSource> =
            EnumSet.noneOf(FilesSelectionSource::class.java)
    }
}
