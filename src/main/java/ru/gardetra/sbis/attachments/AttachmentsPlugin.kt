/*
 * Connects the attachments module to the plugin system. The dependency builder's require and
 * optional callbacks store the feature providers the module needs in the fields below. The api set
 * publishes the module's own features, and most entries resolve to the AttachmentsFeatureFacade
 * singleton. In initialize, the required features are merged into one delegating dependencies
 * object, which is passed to AttachmentsFeatureFacade.setupDependencies together with any optional
 * features that exist. doAfterInitialize then configures the controller and, if the option is
 * enabled, registers the facade as a link handler.
 */
package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.action.AttachmentAppliedActionClickEventSubject
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEventProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.CatalogViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.FileLoaderInitializer
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.viewer.AttachmentViewerFacade
import ru.gardetra.sbis.attachments.viewer.previewer.video.LocalVideoViewerFacade
import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionResultManagerProvider
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.viewer.decl.viewer.ViewerFacade

/** Класс для подключения Attachments SDK как плагина. */
object AttachmentsPlugin : BasePlugin<AttachmentsPlugin.CustomizationOptions>() {
    // region Фичи
    internal lateinit var downloadFragmentFactory: FeatureProvider<DownloadFragmentFactory>
    /**
     * Lateinit providers in this region are assigned only by the matching require callbacks in
     * dependency. Reading one before its callback has run throws
     * UninitializedPropertyAccessException, so initialize depends on those callbacks having fired
     * first.
     */
    internal lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var videoPlayer: FeatureProvider<VideoPlayer>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    internal lateinit var fileLoaderInitializer: FeatureProvider<FileLoaderInitializer>
    internal lateinit var docWebViewerFeature: FeatureProvider<DocWebViewerFeature>
    internal lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * Read only in initialize, where the object it returns becomes the delegate for
     * LinkOpenHandlerCreator.Provider in the merged dependencies object.
     */
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    /**
     * Read only in doAfterInitialize, and only when linkOpenerHandlerEnabled is true.
     */
    internal lateinit var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>
    /**
     * Nullable providers like this one start as null and are assigned only by their optional
     * callback. If the host never supplies the feature, the field stays null, and readers in this
     * file use ?.get() so they pass null on.
     */
    internal var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>? = null
    internal lateinit var attachmentViewHelperFactory: FeatureProvider<AttachmentViewHelperFactory>
    /**
     * Optional feature. Its callback is registered in dependency, and it stays null when the
     * feature is absent.
     */
    internal var attachmentRequestAccessProvider: FeatureProvider<AttachmentRequestAccessProvider>? = null
    internal var scannerIntentProvider: FeatureProvider<ScannerIntentProvider>? = null
    internal var conversationProvider: FeatureProvider<ConversationProvider>? = null
    internal var attachmentsSigningProvider: FeatureProvider<AttachmentsSigningProvider>? = null
    internal var redButtonActivatedProvider: FeatureProvider<RedButtonActivatedProvider>? = null
    internal var attachmentsDecryptFragmentFactoryProvider: FeatureProvider<AttachmentsDecryptFragmentFactory>? = null
    internal var diskActivityIntentFactoryProvider: FeatureProvider<DiskActivityIntentFactory>? = null
    internal var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>? = null
    /**
     * Optional feature. In initialize it is unwrapped with ?.get() and passed as the last argument
     * to setupDependencies.
     */
    internal var recipientSelectionResultManagerProvider: FeatureProvider<RecipientSelectionResultManagerProvider>? =
        null
    internal var sabyDocViewerFragmentFactoryProvider: FeatureProvider<SabyDocViewerFragmentFactory>? = null
    /**
     * Required feature whose only assignment is its require callback in dependency.
     */
    internal lateinit var attachmentsLoadingManager: FeatureProvider<AttachmentsLoadingManager>
    /**
     * Not included in the delegating dependencies object. Its get() result is passed to
     * setupDependencies as a separate argument.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    // endregion

    // region Фасады и фабрики
    private val localVideoViewerFacade: LocalVideoViewerFacade by lazy { LocalVideoViewerFacade(application) }
    /**
     * Both facades are created on first access, using the plugin's application. That first access
     * happens when a ViewerFacade wrapper in api is invoked, so application must already be
     * available at that point.
     */
    private val attachmentViewerFacade: AttachmentViewerFacade by lazy { AttachmentViewerFacade(application) }
    /**
     * Internal so that code inside the module reaches the same lazily created instance that api
     * hands out as AttachmentAppliedActionClickEventProvider.
     */
    internal val appliedActionClickEventSubject: AttachmentAppliedActionClickEventSubject by lazy {
        // The constructor takes no arguments, so unlike the viewer facades this subject does not
        // depend on application.
        AttachmentAppliedActionClickEventSubject()
    }
    // endregion

    // region API модуля
    override val api = setOf<FeatureWrapper<out Feature>>(
        FeatureWrapper(AttachmentListViewerFactory::class.java) { AttachmentsFeatureFacade },
        FeatureWrapper(AttachmentModelMapperFactory::class.java) { AttachmentsFeatureFacade },
        FeatureWrapper(DeleteAttachmentsUseCase::class.java) { AttachmentsFeatureFacade },
        FeatureWrapper(AddAttachmentsUseCase::class.java) { AttachmentsFeatureFacade },
        FeatureWrapper(LinkOpenHandler.Provider::class.java) { AttachmentsFeatureFacade },
        FeatureWrapper(CatalogViewerIntentFactory::class.java) { AttachmentsFeatureFacade },
        FeatureWrapper(ViewerFacade::class.java) { localVideoViewerFacade },
        FeatureWrapper(ViewerFacade::class.java) { attachmentViewerFacade },
        FeatureWrapper(AttachmentAppliedActionClickEventProvider::class.java) {
            // Returns the lazy property, so every request for this feature receives the same
            // instance.
            appliedActionClickEventSubject
        }
    )
    // endregion

    // region Зависимости модуля
    override val dependency by lazy<Dependency> {
        // Mandatory features are registered with require and the rest with optional.
        // requirePersonViewComponent adds one more requirement through a builder extension.
        // Because the value is built lazily, the chain runs once, on the first read of dependency.
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(DownloadFragmentFactory::class.java) { downloadFragmentFactory = it }
            .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactory = it }
            .require(VideoPlayer::class.java) { videoPlayer = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
            .require(FileLoaderInitializer::class.java) { fileLoaderInitializer = it }
            .require(DocWebViewerFeature::class.java) { docWebViewerFeature = it }
            .require(MainActivityProvider::class.java) { mainActivityProvider = it }
            .require(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(AttachmentViewHelperFactory::class.java) { attachmentViewHelperFactory = it }
            .require(AttachmentsLoadingManager::class.java) { attachmentsLoadingManager = it }
            .requirePersonViewComponent()
            .optional(AttachmentRequestAccessProvider::class.java) { attachmentRequestAccessProvider = it }
            .optional(SabyDocViewerFragmentFactory::class.java) { sabyDocViewerFragmentFactoryProvider = it }
            .optional(ScannerIntentProvider::class.java) { scannerIntentProvider = it }
            .optional(ConversationProvider::class.java) { conversationProvider = it }
            .optional(AttachmentsSigningProvider::class.java) { attachmentsSigningProvider = it }
            .optional(RedButtonActivatedProvider::class.java) { redButtonActivatedProvider = it }
            .optional(AttachmentsDecryptFragmentFactory::class.java) { attachmentsDecryptFragmentFactoryProvider = it }
            .optional(DiskActivityIntentFactory::class.java) { diskActivityIntentFactoryProvider = it }
            .optional(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
            .optional(RecipientSelectionResultManagerProvider::class.java) {
                // Same pattern as the other optional callbacks, wrapped onto its own line because
                // of length.
                recipientSelectionResultManagerProvider = it
            }
            .optional(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .build()
    }
    // endregion

    // region Кастомизация
    override val customizationOptions = CustomizationOptions()
    // endregion

    // region Реализация
    override fun initialize() {
        // Anonymous object that implements AttachmentsDependencies and delegates each listed
        // interface to the object returned by that provider's get(). Each get() is evaluated once,
        // when this object is created, so later changes behind a provider do not alter these
        // delegates. Kotlin would reject this class if two delegated interfaces inherited the same
        // member without an explicit override.
        val dependencies = object : AttachmentsDependencies,
            AttachmentViewHelperFactory by attachmentViewHelperFactory.get(),
            DownloadFragmentFactory by downloadFragmentFactory.get(),
            ViewerSliderIntentFactory by viewerSliderIntentFactory.get(),
            VideoPlayer by videoPlayer.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            ExternalStorageProvider by externalStorageProvider.get(),
            FileLoaderInitializer by fileLoaderInitializer.get(),
            DocWebViewerFeature by docWebViewerFeature.get(),
            MainActivityProvider by mainActivityProvider.get(),
            LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get() {}
        // Arguments are positional and must follow the parameter order of setupDependencies. Each
        // optional feature becomes null when its provider was never assigned. For example, without
        // ScannerIntentProvider, scannerIntentProvider?.get() evaluates to null and that null is
        // passed as the fourth argument.
        AttachmentsFeatureFacade.setupDependencies(
            application,
            dependencies,
            commonSingletonComponent.get(),
            scannerIntentProvider?.get(),
            conversationProvider?.get(),
            attachmentsSigningProvider?.get(),
            redButtonActivatedProvider?.get(),
            attachmentsDecryptFragmentFactoryProvider?.get(),
            diskActivityIntentFactoryProvider?.get(),
            recipientSelectionProvider?.get(),
            recipientSelectionResultManagerProvider?.get()
        )
    }

    /**
     * By the time this runs, initialize has normally passed the dependencies to
     * AttachmentsFeatureFacade, and configureController is called on that prepared facade.
     */
    override fun doAfterInitialize() {
        // Called on every run, regardless of customization options.
        AttachmentsFeatureFacade.configureController()
        // linkOpenerHandlerEnabled defaults to false. Unless the host turns it on, the facade is
        // not registered with the link opener, even though api still publishes it as
        // LinkOpenHandler.Provider.
        if (customizationOptions.linkOpenerHandlerEnabled) {
            // Registers AttachmentsFeatureFacade itself as the link provider.
            // linkOpenerRegistrarProvider is lateinit, so this line relies on its require callback
            // having assigned it earlier.
            linkOpenerRegistrarProvider.get().linkOpenerRegistrar.registerProvider(AttachmentsFeatureFacade)
        }
    }
    // endregion

    /** @SelfDocumented */
    internal fun isConvertibleToPDF(fileName: String) = FileUtil.isConvertibleToPDF(fileName)

    /** Настройки кастомизации работы модуля. */
    class CustomizationOptions {

        /** Регистрировать ли обработчик ссылок модуля после инициализации. */
        var linkOpenerHandlerEnabled: Boolean = false
    }
}
