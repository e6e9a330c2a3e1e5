/*
 * Builds the internal dependency graph for the feature that creates incoming and outgoing
 * documents, and registers that feature's document wizard. The `dependency` builder receives one
 * provider for each required feature and stores it in a `lateinit` field. `diComponent` later
 * reads those fields to create the Dagger component, so it must not be touched before all
 * providers are assigned. `api` publishes `InoutCreateFeature`, which is backed by the facade
 * object. `doAfterInitialize` ties the wizard to every document type the controller supports.
 */
package ru.gardetra.sbis.inout.create

import android.os.Parcelable
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductorProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.wizard.decl.WizardSteps

/**
 * Плагин фичи создания входящих/исходящих документов. Этот плагин отвечает за сборку компонента для внутренней реализации фичи.
 */
internal object InoutCreatePlugin : BasePlugin<Unit>() {

    /**
     * Like the other `lateinit` providers below, this is assigned only by its `require` callback
     * in `dependency`, and reading it earlier throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    internal lateinit var activityStatusConductorProvider: FeatureProvider<ActivityStatusConductorProvider>

    internal lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>

    /**
     * The component is created once, on first access, and `get()` is called on every provider at
     * that moment. The anonymous object satisfies `InoutCreateDependency` by delegating each
     * interface to the implementation its provider returns.
     */
    internal val diComponent: InoutCreateComponent by lazy {
        DaggerInoutCreateComponent
            .factory()
            .create(
                commonSingletonComponentProvider.get(),
                // Зависимости фичи делегируются полученным от провайдеров реализациям
                object :
                    InoutCreateDependency,
                    AdditionalFieldsComponentFactory by edoAdditionalFieldsComponentFactoryProvider.get(),
                    ClientsFeature by clientsFeatureProvider.get(),
                    PassageComponentFactory by passageComponentFactoryProvider.get(),
                    ActivityStatusConductorProvider by activityStatusConductorProvider.get(),
                    AttachmentListViewerFactory by attachmentListViewerFactoryProvider.get(),
                    DocWizard by docWizardProvider.get() {},
                object : PassageDI {
                    // The passages API is fetched only when the returned `Lazy` is first read, but
                    // each call to `iPassage()` makes a new `Lazy`.
                    override fun iPassage(): Lazy<IPassage> = lazy {
                        DocumentListController.instance().passagesApi()
                    }
                }
            )
    }

    /**
     * Read only in `doAfterInitialize`, so it must be set before that hook runs.
     */
    internal lateinit var docWizardStepsFactoryRegistryProvider: FeatureProvider<DocWizardStepsFactoryRegistry>

    internal lateinit var docWizardProvider: FeatureProvider<DocWizard>

    internal lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>

    internal lateinit var edoAdditionalFieldsComponentFactoryProvider: FeatureProvider<AdditionalFieldsComponentFactory>

    internal lateinit var clientsFeatureProvider: FeatureProvider<ClientsFeature>

    /**
     * `Unit` means this plugin exposes no customization.
     */
    override val customizationOptions = Unit

    /**
     * Each `require` names a feature type and the callback that saves its provider into the
     * matching field.
     */
    override val dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ActivityStatusConductorProvider::class.java) { activityStatusConductorProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactoryProvider = it }
        .require(DocWizardStepsFactoryRegistry::class.java) { docWizardStepsFactoryRegistryProvider = it }
        .require(DocWizard::class.java) { docWizardProvider = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactoryProvider = it }
        .require(AdditionalFieldsComponentFactory::class.java) { edoAdditionalFieldsComponentFactoryProvider = it }
        .require(ClientsFeature::class.java) { clientsFeatureProvider = it }
        .build()

    /**
     * The wrapper's lambda returns the same facade object on every request.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(InoutCreateFeature::class.java) {
            InoutCreateFeatureFacade
        }
    )

    /**
     * Runs after initialization, when the required providers have been assigned.
     */
    override fun doAfterInitialize() {
        // The key lists the type of every document type the controller reports, so a controller
        // with three supported types yields a key with three entries.
        docWizardStepsFactoryRegistryProvider.get().registerStepsFactory(
            DocWizardKey(
                docTypes = DocumentListController.instance().getSupportedDocumentTypes().all
                    .map { it.documentType.type }
            ),
            object : DocWizardStepsFactory {
                override fun createSteps(formArgs: Parcelable?): WizardSteps {
                    // `formArgs` must be a non-null `RegistryType`, because otherwise the `as`
                    // cast throws before any steps are built.
                    return InoutCreateWizardSteps(formArgs as RegistryType)
                }
            }
        )
    }

}
