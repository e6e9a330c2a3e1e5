/*
 * Registers the incoming and outgoing documents plugin with the plugin framework. It declares nine
 * required features, stores each provider handed back through a require callback in a lateinit
 * field, and exposes one API feature. On the first getDiComponent call it merges eight of those
 * features into a single delegating dependency object. It then builds a Dagger component from that
 * object, the common singleton component, a passage dependency and paired incoming and outgoing
 * repositories. Every require callback must have run before getDiComponent is first called.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments

import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionFragmentFactory
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.counterProvider.InOutDocumentCounterProvider
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.di.DaggerInOutDocumentSingletonComponent
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.di.InOutDocumentSingletonComponent
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutRepositoryImpl
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.InOutFilterRepositoryImpl
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutFolderRepositoryImpl
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.documents.storages.generated.DocumentListController
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature

/**
 * Возможность работы с входящими и исходящими документами.
 */
object InOutDocumentsPlugin : BasePlugin<Unit>() {

    /**
     * These fields are written only by the require callbacks in dependencyLazy, one field per
     * callback; reading one before its callback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientsFeatureProvider : FeatureProvider<ClientsFeature>
    lateinit var ourOrgFeatureProvider : FeatureProvider<OurOrgFeature>
    lateinit var docOpenerProvider : FeatureProvider<DocOpener>
    lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>
    lateinit var commonSingletonComponentProvider : FeatureProvider<CommonSingletonComponent>
    lateinit var datePickerFeatureProvider : FeatureProvider<DatePickerFeature>
    lateinit var inoutCreateFeatureProvider : FeatureProvider<InoutCreateFeature>
    lateinit var employeeSelectionFeature : FeatureProvider<EmployeeSelectionFeature>
    lateinit var edoRegulationSelectionFragmentFactory : FeatureProvider<RegulationSelectionFragmentFactory>

    /**
     * Returns the set built when the object is initialised, so every read yields the same
     * one-entry set.
     */
    override val api: Set<FeatureWrapper<out Feature>>
        get () = apiFeatures

    /**
     * The plugin is declared as BasePlugin<Unit>, so there are no customization options to return.
     */
    override val customizationOptions: Unit
        get() = Unit

    /**
     * The Dependency is built on the first read and cached, so the require list is constructed
     * once.
     */
    override val dependency: Dependency
        get() = dependencyLazy.value

    /**
     * Each require pairs a feature class with a callback that receives that feature's provider;
     * the nine callbacks each assign a different field, so none overwrites another.
     */
    private val dependencyLazy : Lazy<Dependency> = lazy {
        Dependency.Builder()
            .require(DatePickerFeature::class.java) {
                datePickerFeatureProvider = it
            }
            .require(DocOpener::class.java) {
                docOpenerProvider = it
            }
            .require(RegulationSelectionFragmentFactory::class.java) {
                edoRegulationSelectionFragmentFactory = it
            }
            .require(InoutCreateFeature::class.java) {
                inoutCreateFeatureProvider = it
            }
            .require(CommonSingletonComponent::class.java) {
                commonSingletonComponentProvider = it
            }
            .require(PassageComponentFactory::class.java) {
                passageComponentFactoryProvider = it
            }
            .require(ClientsFeature::class.java) {
                clientsFeatureProvider = it
            }
            .require(OurOrgFeature::class.java) {
                ourOrgFeatureProvider = it
            }
            .require(EmployeeSelectionFeature::class.java) {
                employeeSelectionFeature = it
            }
            .build()
    }

    /**
     * Every call returns the same component instance, because the Lazy caches the result of its
     * first evaluation.
     */
    internal fun getDiComponent(): InOutDocumentSingletonComponent = diComponentLazy.value

    /**
     * Built on the first call of getDiComponent, not when the object loads. Every provider's get()
     * runs here, so all the lateinit providers must already be assigned, or an
     * UninitializedPropertyAccessException is thrown. Each feature instance is captured once and
     * kept for the life of the component.
     */
    private val diComponentLazy :Lazy<InOutDocumentSingletonComponent> = lazy {
        // Implements InOutDocumentDependency by delegating each of the eight feature interfaces to
        // the instance its provider returns, so the component receives them as one object;
        // CommonSingletonComponent is passed to the factory separately instead.
        val dependency = object : InOutDocumentDependency,
            OurOrgFeature by ourOrgFeatureProvider.get(),
            ClientsFeature by clientsFeatureProvider.get(),
            DocOpener by docOpenerProvider.get(),
            PassageComponentFactory by passageComponentFactoryProvider.get(),
            DatePickerFeature by datePickerFeatureProvider.get(),
            InoutCreateFeature by inoutCreateFeatureProvider.get(),
            EmployeeSelectionFeature by employeeSelectionFeature.get(),
            RegulationSelectionFragmentFactory by edoRegulationSelectionFragmentFactory.get() {}
        // DocumentListController is queried only when a returned Lazy is first read, not while the
        // component is built; each iPassage() call creates a new Lazy, so the cached value is per
        // returned Lazy, not shared across calls.
        val passageDep = object : PassageDI {
            override fun iPassage(): Lazy<IPassage> = lazy { DocumentListController.instance().passagesApi() }
        }

        // Factory arguments are positional. Each incoming and outgoing pair has the same type and
        // differs only by RegistryType, so swapping the two members of a pair would still compile
        // but would mix up the registries.
        DaggerInOutDocumentSingletonComponent
            .factory()
            .create(
                commonSingletonComponentProvider.get(),
                dependency,
                passageDep,
                InOutDocumentCounterProvider(RegistryType.INCOMING),
                InOutDocumentCounterProvider(RegistryType.OUTGOING),
                InOutRepositoryImpl(RegistryType.INCOMING),
                InOutRepositoryImpl(RegistryType.OUTGOING),
                InOutFilterRepositoryImpl(RegistryType.INCOMING),
                InOutFilterRepositoryImpl(RegistryType.OUTGOING),
                InOutFolderRepositoryImpl(RegistryType.INCOMING),
                InOutFolderRepositoryImpl(RegistryType.OUTGOING),
                InOutPermissionRepositoryImpl()
            )
    }

    /**
     * Holds one wrapper mapping InOutDocumentsFeature to a reference to createFeature, so no
     * feature instance exists until that function is invoked.
     */
    private val apiFeatures : Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            InOutDocumentsFeature::class.java,
            ::createFeature
        )
    )

    /**
     * Each call returns a new InOutDocumentsFeatureImpl; the plugin keeps no reference to it.
     */
    private fun createFeature(): InOutDocumentsFeature = InOutDocumentsFeatureImpl()
}
