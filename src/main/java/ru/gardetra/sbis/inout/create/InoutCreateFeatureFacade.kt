/*
 * Provides the in/out feature's entry points. Creation builds a fragment transaction for a
 * document wizard, keyed by the document types that may be created for the chosen registry. It
 * also passes a regulation filter for the direction and the passage creation modes. Editing skips
 * the wizard and returns the draft screen for an existing document, identified by its UUID and
 * type.
 */
package ru.gardetra.sbis.inout.create

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import java.util.UUID
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardRegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.RegulationExternalDocflowDirection
import ru.gardetra.sbis.edo.regulations.decl.RegulationPassageCreationMode
import ru.gardetra.sbis.inout.create.draft.InoutDraftFragment
import ru.gardetra.sbis.inout.create.draft.InoutDraftFragmentArgs
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.mobile.documents.generated.DocumentType
import ru.gardetra.sbis.mobile.documents.generated.ViewFactory

@Suppress("invisible_member")
object InoutCreateFeatureFacade : InoutCreateFeature {
    override fun createInoutCreateMasterFragmentTransaction(
        args: InoutCreateFeature.CreateMasterArgs,
        fragmentTransactionArgs: InoutCreateFeature.FragmentTransactionArgs
    ): FragmentTransaction {
        // The dependency is read from the plugin's DI component at call time rather than injected.
        val dependency = ru.gardetra.sbis.inout.create.InoutCreatePlugin.diComponent.dependency
        val docWizardKey = DocWizardKey(
            when (args.registryType) {
                // Both branches ask the view that matches the registry type for its creatable
                // document types and keep only their type values.
                RegistryType.INCOMING -> ViewFactory.instance().incomingView().getDocumentTypesForCreate().map(DocumentType::type)
                RegistryType.OUTGOING -> ViewFactory.instance().outgoingView().getDocumentTypesForCreate().map(DocumentType::type)
            }
        )

        // The registry type itself is passed as the parcelable. A null transaction is turned into
        // an IllegalStateException by error(), with a message pointing at plugin registration.
        return dependency.createAddTransaction(
            key = docWizardKey,
            parcelable = args.registryType,
            config = DocWizardRegulationSelectionConfig(
                externalDocflowDirections = when (args.registryType) {
                    // Incoming registries pass no direction set, while outgoing ones allow only
                    // outgoing external docflow. Both allow the MANUAL and BOTH passage creation
                    // modes.
                    RegistryType.INCOMING -> null
                    RegistryType.OUTGOING -> setOf(RegulationExternalDocflowDirection.OUTGOING)
                },
                passageCreationModes = setOf(
                    RegulationPassageCreationMode.MANUAL, RegulationPassageCreationMode.BOTH
                )
            ),
            fragmentManager = fragmentTransactionArgs.fragmentManager,
            containerId = fragmentTransactionArgs.containerResId,
            tag = fragmentTransactionArgs.fragmentTag,
            backStackName = fragmentTransactionArgs.backStackName
        ) ?: error(
            "DocWizardStepsFactory isn't registered for the in/out create master. " +
                "Check InoutCreatePlugin and your plugin system."
        )
    }

    /**
     * Wraps the UUID and type in InoutDraftFragmentArgs.Edit, so the draft screen opens in edit
     * mode.
     */
    override fun createInoutEditFragment(
        uuid: UUID,
        type: String
    ): Fragment = InoutDraftFragment.newInstance(InoutDraftFragmentArgs.Edit(uuid, type))
}
