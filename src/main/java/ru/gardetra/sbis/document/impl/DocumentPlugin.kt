/*
 * Collects the document module's required and optional features, builds its Dagger application
 * component from them on first use, and exports the document facade, a print form card factory and
 * analytics. The `dependency` builder's callbacks store each feature provider in a field. The
 * `diComponentLazy` block later calls `get()` on those providers to assemble a
 * `DocumentDependency`, the data sources and a text converter. `doAfterInitialize` registers
 * applied document card factories with the optional registry. Because it reads `diComponent`, it
 * forces the component to be built, so every required provider field must already be assigned by
 * then.
 */
package ru.gardetra.sbis.document.impl

import android.text.Spannable
import android.text.SpannableString
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.document.decl.AnalyticsMode
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.DocumentFeature
import ru.gardetra.sbis.document.decl.TasksCreateFeature
import ru.gardetra.sbis.document.decl.TasksSourceSetKey
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.document.decl.repository.DocumentRepositoryFactory
import ru.gardetra.sbis.document.faces.ExecutorsSelectionManager
import ru.gardetra.sbis.document.impl.addon.doc_opener.InOutAppliedDocCardFactory
import ru.gardetra.sbis.document.impl.addon.doc_opener.OtherAppliedDocCardFactory
import ru.gardetra.sbis.document.impl.addon.doc_opener.PrintFormDocCardFactoryImpl
import ru.gardetra.sbis.document.impl.addon.doc_opener.SupportedAppliedDocCardFactory
import ru.gardetra.sbis.document.impl.utils.analytics.DocumentAnalyticsImpl
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpenerRegistry
import ru.gardetra.sbis.edo.doc.opener.decl.card.factory.PrintFormDocCardFactory
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentEdoProvider
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentMessageServiceDependency
import src.ru.tensor.sbis.inout.document.decl.InoutDocumentRepositoryFactory

/**
 *
 * Плагин модуля Document
 *
 */
object DocumentPlugin : BasePlugin<Unit>() {

    /**
     * Required providers are `lateinit` and assigned only by the matching `require` callbacks in
     * `dependency`; reading one before its callback ran throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    private lateinit var activityStatusConductorProvider: FeatureProvider<ActivityStatusConductorProvider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    private lateinit var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>
    private lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    private lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>
    private lateinit var documentSignProvider: FeatureProvider<DocumentSignProvider>
    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    private lateinit var decoratedLinkFeature: FeatureProvider<DecoratedLinkFeature>
    /**
     * Optional providers stay null unless their `optional` callback assigns them, and every reader
     * goes through a safe call.
     */
    private var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null
    private var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>? = null
    private lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>
    private lateinit var timelineComponentFactoryProvider: FeatureProvider<TimelineComponentFactory>
    private lateinit var linkedDocsComponentFactoryProvider: FeatureProvider<LinkedDocsComponentFactory>
    private lateinit var additionalFieldsComponentFactoryProvider: FeatureProvider<AdditionalFieldsComponentFactory>

    /**
     * Providers for the default data source, which is always built when the component is created.
     */
    private lateinit var defaultRepositoryFactoryProvider: FeatureProvider<DocumentRepositoryFactory>
    private lateinit var defaultEdoProvider: FeatureProvider<DocumentEdoProvider>
    private var tasksCreateFeatureProvider: FeatureProvider<TasksCreateFeature>? = null
    private lateinit var defaultMessageServiceDependencyProvider: FeatureProvider<DocumentMessageServiceDependency>

    /**
     * Inout providers are all optional; the repository factory, EDO provider and message service
     * dependency together decide whether an inout data source exists, while the create feature is
     * only exposed through `DocumentDependency`.
     */
    private var inoutRepositoryFactoryProvider: FeatureProvider<InoutDocumentRepositoryFactory>? = null
    private var inoutEdoProvider: FeatureProvider<InoutDocumentEdoProvider>? = null
    private var inoutCreateFeatureProvider: FeatureProvider<InoutCreateFeature>? = null
    private var inoutMessageServiceDependencyProvider: FeatureProvider<InoutDocumentMessageServiceDependency>? = null

    /**
     * Runs once, on the first read of `diComponent`, and caches the resulting component for every
     * later read.
     */
    private val diComponentLazy = lazy {
        val documentRepositoryFactory = defaultRepositoryFactoryProvider.get()
        // Converted to pixels from a dimension resource and passed to `ExecutorsSelectionManager`
        // as its photo size.
        val selectorIconSize = application.resources.getDimensionPixelSize(
            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_very_large_size
        )
        // Each interface is delegated to an instance fetched with `get()` right here, so those
        // delegates are fixed for the component's lifetime. The same `analytics` instance exported
        // through `api` backs `DocumentAnalytics`.
        val documentDependency = object : DocumentDependency,
            AttachmentListViewerFactory by attachmentListViewerFactoryProvider.get(),
            PersonCardProvider by personCardProvider.get(),
            ActivityStatusConductorProvider by activityStatusConductorProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            ViewerSliderIntentFactory by viewerSliderIntentFactoryProvider.get(),
            VerificationFragmentProvider by verificationFragmentProvider.get(),
            OpenLinkController.Provider by openLinkControllerProvider.get(),
            DocWebViewerFeature by docWebViewerFeatureProvider.get(),
            PassageComponentFactory by passageComponentFactoryProvider.get(),
            TimelineComponentFactory by timelineComponentFactoryProvider.get(),
            DocumentSignProvider by documentSignProvider.get(),
            DocOpener by docOpenerProvider.get(),
            DocumentAnalytics by analytics,
            LinkedDocsComponentFactory by linkedDocsComponentFactoryProvider.get(),
            AdditionalFieldsComponentFactory by additionalFieldsComponentFactoryProvider.get() {
            // Unlike the delegated interfaces, these three getters ask the optional provider on
            // every access and yield null when no provider was assigned.
            override val reviewFeature: ReviewFeature?
                get() = reviewFeatureProvider?.get()
            override val tasksCreateFeature: TasksCreateFeature?
                get() = tasksCreateFeatureProvider?.get()
            override val inoutCreateFeature: InoutCreateFeature?
                get() = inoutCreateFeatureProvider?.get()
        }

        // A local lazy delegate, so the JSON converter and the `decoratedLinkFeature.get()` call
        // are deferred until the first `convert` call, not component creation.
        val richTextConverter by lazy {
            JsonRichTextConverter(
                application,
                DocumentRichTextFactory.createConfiguration(
                    documentDependency,
                    decoratedLinkFeature.get().linkDecoratorServiceRepository
                )
            )
        }

        // The same faces repository instance is shared by the data source set and the executors
        // selection manager.
        val facesRepository = documentRepositoryFactory.createFacesRepository()
        val componentFactory = DaggerDocumentApplicationComponent.factory()
        val commonSingleton = commonSingletonComponentProvider.get()
        val edoProvider = defaultEdoProvider.get()
        // The default source uses only required providers, so it is always present in
        // `DataSource.Set`.
        val defaultSource = DataSource(
            repository = documentRepositoryFactory.createDocumentRepository(),
            actionsRepository = documentRepositoryFactory.createDocumentActionsRepository(),
            passageDI = edoProvider.createPassageDI(),
            timelineDI = edoProvider.createTimelineDI(),
            linkedDocsDI = edoProvider.createLinkedDocsDI(),
            messageServiceDependency = defaultMessageServiceDependencyProvider.get()
        )

        // Источник данных Inout создаётся, только если доступны все его зависимости
        val inoutRepositoryFactory = inoutRepositoryFactoryProvider?.get()
        // Each optional provider is read once here; a missing provider gives null without calling
        // anything.
        val inoutEdo = inoutEdoProvider?.get()
        val inoutMessageServiceDependency = inoutMessageServiceDependencyProvider?.get()
        // For example, with the repository factory and EDO provider present but no message service
        // dependency, `inoutSource` is null and `doAfterInitialize` skips the `InOutSourceSetKey`
        // card factory.
        val inoutSource = if (inoutRepositoryFactory != null && inoutEdo != null && inoutMessageServiceDependency != null) {
            DataSource(
                repository = inoutRepositoryFactory.createDocumentRepository(),
                actionsRepository = inoutRepositoryFactory.createDocumentActionsRepository(),
                passageDI = inoutEdo.createPassageDI(),
                timelineDI = inoutEdo.createTimelineDI(),
                linkedDocsDI = inoutEdo.createLinkedDocsDI(),
                messageServiceDependency = inoutMessageServiceDependency
            )
        } else null

        // Arguments go in the factory's order: the common singleton, the data source set with a
        // possibly null inout source, the dependency object, the executors selection manager, then
        // the text converter.
        val di = componentFactory.create(
            commonSingleton,
            DataSource.Set(facesRepository, defaultSource, inoutSource),
            documentDependency,
            ExecutorsSelectionManager(
                photoSize = selectorIconSize,
                facesRepository = facesRepository
            ),
            object : TextConverter {
                // When the rich text converter returns null, the raw source is wrapped instead, so
                // "abc" that fails conversion comes back as a `SpannableString` of "abc".
                override fun convert(source: String): Spannable {
                    return SpannableString(richTextConverter.convert(source) ?: source)
                }
            }
        )

        // The last expression of the lazy block is the value cached by `diComponentLazy`.
        di
    }

    /**
     * The mode is fixed at first access: debug builds report in `DEBUG` mode, all others in
     * `FIREBASE` mode.
     */
    private val analyticsLazy: Lazy<DocumentAnalyticsImpl> = lazy {
        DocumentAnalyticsImpl(if (AppConfig.isDebug()) AnalyticsMode.DEBUG else AnalyticsMode.FIREBASE)
    }

    /**
     * Delegating to `analyticsLazy` gives one shared instance to both the exported
     * `DocumentAnalytics` feature and the component's dependency object.
     */
    private val analytics: DocumentAnalyticsImpl by analyticsLazy

    /**
     * Created only when the `PrintFormDocCardFactory` feature is first requested, then reused.
     */
    private val printFormDocCardFactoryImpl by lazy { PrintFormDocCardFactoryImpl() }

    /**
     * Each read returns the cached component, building it on the first read.
     */
    internal val diComponent: DocumentApplicationComponent
        get() = diComponentLazy.value

    /**
     * Each entry pairs a feature class with a callback that stores the supplied provider.
     * `require` entries fill the `lateinit` fields and `optional` entries fill the nullable ones.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactoryProvider = it }
        .require(PersonCardProvider::class.java) { personCardProvider = it }
        .require(ActivityStatusConductorProvider::class.java) { activityStatusConductorProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .require(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
        .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .require(DocWebViewerFeature::class.java) { docWebViewerFeatureProvider = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactoryProvider = it }
        .require(TimelineComponentFactory::class.java) { timelineComponentFactoryProvider = it }
        .require(LinkedDocsComponentFactory::class.java) { linkedDocsComponentFactoryProvider = it }
        .require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactoryProvider = it }
        .require(DocumentSignProvider::class.java) { documentSignProvider = it }
        .require(DocOpener::class.java) { docOpenerProvider = it }
        .require(DecoratedLinkFeature::class.java) { decoratedLinkFeature = it }
        .optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
        .optional(DocOpenerRegistry::class.java) { docOpenerRegistryProvider = it }

        .require(DocumentRepositoryFactory::class.java) { defaultRepositoryFactoryProvider = it }
        .require(DocumentEdoProvider::class.java) { defaultEdoProvider = it }
        .optional(TasksCreateFeature::class.java) { tasksCreateFeatureProvider = it }
        .require(DocumentMessageServiceDependency::class.java) { defaultMessageServiceDependencyProvider = it }

        .optional(InoutDocumentRepositoryFactory::class.java) { inoutRepositoryFactoryProvider = it }
        .optional(InoutDocumentEdoProvider::class.java) { inoutEdoProvider = it }
        .optional(InoutCreateFeature::class.java) { inoutCreateFeatureProvider = it }
        .optional(InoutDocumentMessageServiceDependency::class.java) { inoutMessageServiceDependencyProvider = it }
        .build()

    /**
     * The plugin takes no customization, so `Unit` is used as its options type.
     */
    override val customizationOptions: Unit = Unit

    /**
     * The lambdas defer creation, so requesting analytics or the print form factory initializes
     * its lazy value, while `DocumentFeatureFacade` is returned as is.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocumentFeature::class.java) { DocumentFeatureFacade },
        FeatureWrapper(PrintFormDocCardFactory::class.java) { printFormDocCardFactoryImpl },
        FeatureWrapper(DocumentAnalytics::class.java) { analytics },
    )

    /**
     * Does nothing when no registry provider was assigned or it returns null; otherwise it
     * registers the supported, tasks, optional inout and other factories in that sequence.
     */
    override fun doAfterInitialize() {
        docOpenerRegistryProvider?.get()?.run {
            registerAppliedDocCardFactory(SupportedAppliedDocCardFactory())
            registerAppliedDocCardFactory(InOutAppliedDocCardFactory(TasksSourceSetKey))
            // Reading `dataSources` builds the whole component if it was not built yet, calling
            // `get()` on every required provider.
            if (diComponent.dataSources.inout != null) {
                registerAppliedDocCardFactory(InOutAppliedDocCardFactory(InOutSourceSetKey))
            }
            registerAppliedDocCardFactory(OtherAppliedDocCardFactory())
        }
    }
}
