/*
 * Hosts a single-selection client list inside a wizard step and passes the chosen client back to
 * the enclosing step holder. On first view creation it asks the clients feature for the list
 * fragment and puts it on the child back stack. The list's search hint and registry title come
 * from the document type stored in the arguments. Client clicks and close events arrive through
 * the selection contract and go to the ContractorsAsExecutorsSelection step as success or back.
 * Back presses pop the child stack only while it holds more than one entry.
 */
package ru.gardetra.sbis.wrhdoc.presentation.executors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.clients_feature.data.RegistryTitle
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.wizard.decl.step.StepHolder
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.WrhDocumentPlugin
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentCreateExecutorsSelectionBinding
import ru.gardetra.sbis.wrhdoc.domain.createDocument.WrhdocCreateStep
import ru.gardetra.sbis.wrhdoc.domain.createDocument.WrhdocCreateStepResult
import ru.gardetra.sbis.wrhdoc.presentation.host.counterPartyIsBuyer
import ru.gardetra.sbis.wrhdoc.presentation.host.counterPartyIsSupplier

/**
 * Фрагмент для выбора исполнителей
 */
internal class ExecutorsSelectionFragment : BaseFragment(),
    ClientSingleSelectionContract, ClientSingleSelectionContract.Closable {

    companion object {
        /**
         * Arguments key for a serializable DocumentType; it must be in the bundle before
         * onViewCreated runs.
         */
        const val DOC_TYPE_ARGS = "docTypeArgs"
        fun newInstance(): ExecutorsSelectionFragment {
            return ExecutorsSelectionFragment()
        }
    }

    private fun getDocumentType(): DocumentType {
        // Throws if the arguments are absent, or if the value is missing or not a DocumentType.
        return requireArguments().getSerializable(DOC_TYPE_ARGS) as DocumentType
    }

    /**
     * The supplier check runs first, so a type that matches both gets the supplier title; any
     * other type throws.
     */
    private fun getCounterPartyTitle(typeOfDocument: DocumentType) =
        when {
            counterPartyIsSupplier(typeOfDocument) -> getString(R.string.wrhdoc_supplier_title)
            counterPartyIsBuyer(typeOfDocument) -> getString(R.string.wrhdoc_buyer_title)
            else -> throw IllegalArgumentException("Action is not supported for type of document.")
        }

    /** Заголовок реестра клиентов в зависимости от типа документа */
    private fun DocumentType.getRegistryTitle(): RegistryTitle =
        when (this) {
            // Outgoing and return types list buyers, the two incoming types list suppliers, and
            // every other type falls back to all clients.
            DocumentType.SHIPPING_OUT,
            DocumentType.OUT_WH_BILL,
            DocumentType.RETURN_OUT,
            DocumentType.OUT_ORDER -> RegistryTitle.BUYERS
            DocumentType.SHIPPING_INC,
            DocumentType.IN_WH_BILL -> RegistryTitle.SUPPLIERS
            else -> RegistryTitle.CLIENTS
        }

    /**
     * Returns true only when it pops. With just the selector entry added in onViewCreated the
     * count is 1, so false is returned and the caller handles back.
     */
    override fun onBackPressed(): Boolean {
        val manager = childFragmentManager
        return if (manager.backStackEntryCount > 1) {
            manager.popBackStack()
            true
        } else {
            false
        }
    }

    /**
     * The !! throws if the parent is not a StepHolder or has no such step; otherwise the client
     * completes the step.
     */
    override fun onClickClient(client: CrmClient.Client) {
        (parentFragment as? StepHolder)?.getStep(WrhdocCreateStep.ContractorsAsExecutorsSelection::class)!!
            .onSuccess(
                WrhdocCreateStepResult.ContractorsAsExecutorsSelection(client)
            )
    }

    /**
     * Same lookup as onClickClient, but moves the wizard one step back.
     */
    override fun onCloseClients() {
        (parentFragment as? StepHolder)?.getStep(WrhdocCreateStep.ContractorsAsExecutorsSelection::class)!!.onBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = WrhdocFragmentCreateExecutorsSelectionBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = childFragmentManager
        // After recreation the child manager restores its own back stack, so the selector is added
        // only when the stack is empty, which avoids a duplicate.
        if (manager.backStackEntryCount == 0) {
            val clientsFeature: ClientsFeature = WrhDocumentPlugin.documentsSingletonComponent.clientsFeature()
            val clientFragment = clientsFeature.getClientsListFragmentSingleSelection(
                searchHint = getCounterPartyTitle(getDocumentType()),
                registryTitle = getDocumentType().getRegistryTitle()
            )
            // Adding to the back stack makes the count 1, which onBackPressed treats as the
            // bottom.
            childFragmentManager.beginTransaction()
                .add(R.id.wrhdoc_create_executors_selection, clientFragment, "Selector")
                .addToBackStack("Selector")
                .commit()
        }
    }
}
