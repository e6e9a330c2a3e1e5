/*
 * Exposes the attachments feature as one process-wide object. It stores the dependencies and
 * optional providers handed to it, builds a Dagger component from them, and passes every use-case
 * and mapper call on to that component. `configure` must run first: it casts the supplied
 * component into the mandatory common component and the optional providers, stores them, applies
 * preview sizes right away, and starts the file loader 500 ms later on the io scheduler. The
 * Dagger component is created lazily on first use and reads the stored fields at that moment, so
 * providers assigned afterwards do not reach it.
 */
package ru.gardetra.sbis.attachments

import android.annotation.SuppressLint
import android.content.Context

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningProvider
import ru.gardetra.sbis.attachments.attachment_list.AttachmentListViewerFactoryImpl
import ru.gardetra.sbis.attachments.catalog_viewer.CatalogViewerActivity
import ru.gardetra.sbis.attachments.decl.attachment_list.CatalogViewerIntentFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.di.DaggerAttachmentsDIComponent
import ru.gardetra.sbis.attachments.encryption.decl.AttachmentsDecryptFragmentFactory
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.Settings
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.recipient_selection.RecipientSelectionProvider
import ru.gardetra.sbis.deeplink.OpenInstructionDeeplinkAction
import ru.gardetra.sbis.disk.decl.DiskActivityIntentFactory
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionResultManagerProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler
import ru.gardetra.sbis.verification_decl.red_button.RedButtonActivatedProvider

/**
 * Фасад для доступа к [AttachmentsFeature] в целях инициализации зависимостей компонента.
 */
internal object AttachmentsFeatureFacade : AttachmentsFeature,
    LinkOpenHandler.Provider,
    AttachmentListViewerFactory by AttachmentListViewerFactoryImpl(),
    CatalogViewerIntentFactory by CatalogViewerActivity.Companion {

    /**
     * Зависимости.
     */
    internal lateinit var dependencies: AttachmentsDependencies

    /**
     * Контекст приложения.
     */
    internal lateinit var appContext: Context

    /**
     * Поставщик издателя событий нажатия на "Красную кнопку".
     */
    var redButtonActivatedProvider: RedButtonActivatedProvider? = null

    /**
     * Built once, on first access, from the fields as they are at that moment. If `configure` or
     * `setupDependencies` has not run yet, the lateinit `commonSingletonComponent` or
     * `dependencies` throws `UninitializedPropertyAccessException`. Nullable providers are passed
     * to the builder as they stand, including null.
     */
    internal val diComponent: AttachmentsDIComponent by lazy {
        DaggerAttachmentsDIComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .dependencies(dependencies)
            .scannerIntentProvider(scannerIntentProvider)
            .conversationProvider(conversationProvider)
            .attachmentsSigningProvider(attachmentsSigningProvider)
            .redButtonActivatedProvider(redButtonActivatedProvider)
            .diskActivityIntentFactory(diskActivityIntentFactory)
            .build()
    }

    /**
     * Assigned only in `setupDependencies`. `diComponent` needs it, so it must be set before the
     * first use-case or mapper call.
     */
    internal lateinit var commonSingletonComponent: CommonSingletonComponent

    /**
     * Провайдер интента для сканирования документов.
     */
    var scannerIntentProvider: ScannerIntentProvider? = null

    /**
     * Поставщик экранов диалогов.
     */
    var conversationProvider: ConversationProvider? = null

    /**
     * Поставщик фрагмента для подписи сканируемых вложений.
     */
    var attachmentsSigningProvider: AttachmentsSigningProvider? = null

    /**
     * Фабрика фрагментов, отвечающая за расшифровку вложений.
     */
    internal var attachmentsDecryptFragmentFactory: AttachmentsDecryptFragmentFactory? = null

    /**
     * Фабрика интентов, отвечающая за добавление вложений из диска.
     */
    internal var diskActivityIntentFactory: DiskActivityIntentFactory? = null

    /**
     * Filled from the configured component when it implements the interface, otherwise null.
     * Unlike the providers above, it is not passed to the Dagger builder.
     */
    internal var recipientSelectionProvider: RecipientSelectionProvider? = null

    /**
     * Same source and null rule as `recipientSelectionProvider`. It is also left out of the Dagger
     * builder.
     */
    internal var recipientSelectionResultManagerProvider: RecipientSelectionResultManagerProvider? = null

    /**
     * Обработчик открытия ссылок.
     */
    override val linkOpenHandler: LinkOpenHandler
        get() = dependencies.linkOpenerHandlerCreator.createSingleForRouter(arrayOf(DocType.INSTRUCTDOC)) { link, ctx ->
            val docUuid = UUIDUtils.fromString(link.docUuid.substringBeforeLast('_'))
            // The getter runs on every access, so each read creates a new handler for
            // `INSTRUCTDOC` links. Only the text before the last '_' is parsed: for "abc_2" the
            // part "abc" goes to `UUIDUtils.fromString`, and a value with no '_' is parsed whole.
            // An intent-source link whose prefix parses opens the main activity with an
            // instruction deeplink action and the notifications menu position. Any other link,
            // including one whose prefix fails to parse, opens the document activity with the
            // unmodified `docUuid`.
            when {
                link.isIntentSource && docUuid != null -> dependencies.getMainActivityIntent()
                    .putExtra(
                        "EXTRA_DEEPLINK_ACTION",
                        OpenInstructionDeeplinkAction(
                            instructionUuid = docUuid,
                            instructionTitle = link.title,
                            previewUrl = link.href
                        )
                    )
                    .putExtra("navigation_menu_position", MenuNavigationItemType.NOTIFICATIONS)
                else -> dependencies.createDocumentActivityIntent(
                    ctx, link.title, link.href, link.docUuid
                )
            }
        }

    /**
     * Конфигурация доступа к [AttachmentsFeature].
     */
    fun configure(appContext: Context, dependencies: AttachmentsDependencies, component: Any?) {
        // This is a hard cast. A null component, or one that is not a `CommonSingletonComponent`,
        // makes `configure` fail with an exception. All other lookups below are safe casts that
        // give null when the interface is absent.
        val commonSingletonComponent = component as CommonSingletonComponent
        val scannerFeature = component as? ScannerIntentProvider
        // Провайдер диалогов без реализации не используется
        val conversationFeature = (component as? ConversationProvider)?.takeIf {
            try {
                it.getConversationActivityIntent()
                true
            } catch (e: NotImplementedError) {
                false
            }
        }
        val attachmentsSigningProvider = component as? AttachmentsSigningProvider
        val redButtonActivatedProvider = component as? RedButtonActivatedProvider
        val attachmentsDecryptFragmentFactory = component as? AttachmentsDecryptFragmentFactory
        val diskActivityIntentFactory = component as? DiskActivityIntentFactory
        val communicatorRecipientSelectionProvider = component as? RecipientSelectionProvider
        val communicatorRecipientSelectionResultManagerProvider =
            component as? RecipientSelectionResultManagerProvider

        // Fields must be stored before `configureController`, because `applyPreviewSizes` reads
        // `appContext` and `initializeFileLoader` reads `dependencies`.
        setupDependencies(
            appContext,
            dependencies,
            commonSingletonComponent,
            scannerFeature,
            conversationFeature,
            attachmentsSigningProvider,
            redButtonActivatedProvider,
            attachmentsDecryptFragmentFactory,
            diskActivityIntentFactory,
            communicatorRecipientSelectionProvider,
            communicatorRecipientSelectionResultManagerProvider
        )

        configureController()
    }

    /**
     * The warning is suppressed because the subscription's `Disposable` is dropped, so the delayed
     * start cannot be cancelled. Preview sizes are set synchronously on the caller's thread. The
     * timer fires once after 500 ms, and the file loader then starts on an io thread. The
     * subscription has no error callback, so a failure there goes to the global RxJava error
     * handler.
     */
    @SuppressLint("CheckResult")
    internal fun configureController() {
        applyPreviewSizes()
        Completable.timer(500, TimeUnit.MILLISECONDS, Schedulers.io())
            .subscribe { initializeFileLoader() }
    }

    private fun initializeFileLoader() {
        dependencies.initializeFileLoader()
    }

    private fun applyPreviewSizes() {
        // Only the heights of the default sizes are kept, in their original order, copied into an
        // `ArrayList` for the `Settings` singleton. For example, default sizes with heights 120,
        // 240 and 480 become [120, 240, 480], and widths are discarded.
        Settings.instance().previeweSizes = AttachmentPreviewSourcesFactory.createDefaultSizes(appContext)
            .map { it.height }
            .let { ArrayList(it) }
    }

    /**
     * Assigns every field, including nulls, without casting anything, so callers can pass
     * ready-made providers. If `diComponent` has already been built, it keeps the values it was
     * built with.
     */
    internal fun setupDependencies(
        appContext: Context,
        dependencies: AttachmentsDependencies,
        commonSingletonComponent: CommonSingletonComponent,
        scannerFeature: ScannerIntentProvider?,
        conversationFeature: ConversationProvider?,
        attachmentsSigningProvider: AttachmentsSigningProvider?,
        redButtonActivatedProvider: RedButtonActivatedProvider?,
        attachmentsDecryptFragmentFactory: AttachmentsDecryptFragmentFactory?,
        diskActivityIntentFactory: DiskActivityIntentFactory?,
        communicatorRecipientSelectionProvider: RecipientSelectionProvider?,
        communicatorRecipientSelectionResultManagerProvider: RecipientSelectionResultManagerProvider?
    ) {
        this.appContext = appContext
        this.dependencies = dependencies
        this.commonSingletonComponent = commonSingletonComponent
        this.scannerIntentProvider = scannerFeature
        this.conversationProvider = conversationFeature
        this.attachmentsSigningProvider = attachmentsSigningProvider
        this.redButtonActivatedProvider = redButtonActivatedProvider
        this.attachmentsDecryptFragmentFactory = attachmentsDecryptFragmentFactory
        this.diskActivityIntentFactory = diskActivityIntentFactory
        this.recipientSelectionProvider = communicatorRecipientSelectionProvider
        this.recipientSelectionResultManagerProvider = communicatorRecipientSelectionResultManagerProvider
    }

    /**
     * The first call to any use-case or mapper method creates `diComponent`, so `configure` must
     * have run before it. Each call fetches the use case from the component and returns its
     * `Completable` unchanged.
     */
    override fun addAttachments(
        params: DocumentParams,
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>
    ): Completable {
        return diComponent.addAttachmentsUseCase()
            .addAttachments(params, uriList, diskDocumentParamsList)
    }

    /**
     * Instead of a `DocumentParams` target, this overload takes a callback that receives the
     * collected `FileInfo` list and a flag.
     */
    override fun addAttachments(
        uriList: List<String>,
        diskDocumentParamsList: List<DiskDocumentParams>,
        addAttachmentsCall: (ArrayList<FileInfo>, Boolean) -> Unit
    ): Completable {
        return diComponent.addAttachmentsUseCase()
            .addAttachments(uriList, diskDocumentParamsList, addAttachmentsCall)
    }

    /**
     * The required-attachment variants take a stub model plus one source: a URI here, a disk
     * document in the next overload.
     */
    override fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        uri: String
    ): Completable {
        return diComponent.addAttachmentsUseCase()
            .addRequiredAttachment(params, stubRequiredModel, uri)
    }

    override fun addRequiredAttachment(
        params: DocumentParams,
        stubRequiredModel: AttachmentModel,
        diskDocumentParams: DiskDocumentParams
    ): Completable {
        return diComponent.addAttachmentsUseCase()
            .addRequiredAttachment(params, stubRequiredModel, diskDocumentParams)
    }

    /**
     * Cancellation is keyed either by the uploading model or, in the next overload, by a disk
     * identifier.
     */
    override fun cancelAdding(uploadModel: AttachmentModel): Completable {
        return diComponent.addAttachmentsUseCase()
            .cancelAdding(uploadModel)
    }

    override fun cancelAdding(diskId: String): Completable {
        return diComponent.addAttachmentsUseCase()
            .cancelAdding(diskId)
    }

    /**
     * `delete` is scoped by business-object name and local ids, while `deleteLocal` takes only
     * local ids.
     */
    override fun delete(blObjectName: String, localIds: List<Long>): Completable {
        return diComponent.deleteAttachmentsUseCase()
            .delete(blObjectName, localIds)
    }

    override fun deleteLocal(localIds: List<Long>): Completable {
        return diComponent.deleteAttachmentsUseCase()
            .deleteLocal(localIds)
    }

    /**
     * Mapper creation is handed to the component's mapper factory. The allowed action set or view
     * mode is passed through unchanged.
     */
    override fun createAttachmentModelMapper(allowedActions: Set<AttachmentActionType>): AttachmentModelMapper {
        return diComponent.attachmentModelMapperFactory().createAttachmentModelMapper(allowedActions)
    }

    override fun createAttachmentRegisterModelMapper(attachmentsViewMode: AttachmentsViewMode): AttachmentRegisterModelMapper {
        return diComponent.attachmentModelMapperFactory().createAttachmentRegisterModelMapper(attachmentsViewMode)
    }
}
