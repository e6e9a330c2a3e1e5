/*
 * Hosts the clients feature's single-selection list in a child container and turns its callbacks
 * into results of a wizard step. onCreate builds the Dagger component, and onViewCreated needs
 * that component to get the list fragment, so this order must hold; onDestroy drops the component.
 * A picked client's uuid goes to the parent StepHolder's ContractorsAsExecutorsSelection step as
 * success. Closing the list sends that same step back.
 */
package ru.gardetra.sbis.inout.create.executors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.inout.create.InoutCreatePlugin
import ru.gardetra.sbis.inout.create.InoutCreateStep
import ru.gardetra.sbis.inout.create.InoutCreateStepResult
import ru.gardetra.sbis.inout.create.R
import ru.gardetra.sbis.inout.create.databinding.InoutCreateExecutorsSelectionFragmentBinding
import ru.gardetra.sbis.wizard.decl.step.StepHolder

/**
 * Экран выбора получателя документа.
 */
internal class ExecutorsSelectionFragment : BaseFragment(), ClientSingleSelectionContract,
        ClientSingleSelectionContract.Closable {

    /**
     * Set in onCreate and cleared in onDestroy; the !! in onViewCreated relies on the view being
     * created inside that window.
     */
    private var selectionComponent: ExecutorsSelectionComponent? = null

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // InoutCreatePlugin.diComponent supplies the parent dependencies, and the fragment itself
        // is bound into the graph as an instance.
        selectionComponent = DaggerExecutorsSelectionComponent.factory()
            .create(InoutCreatePlugin.diComponent, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InoutCreateExecutorsSelectionFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectionComponent!!.apply {
            val childFragmentManager = childFragmentManager
            // Adds the list only when the child back stack is empty, so a recreated view whose
            // child back stack still holds the list does not get a second copy.
            if (childFragmentManager.backStackEntryCount == 0) {
                val fragment =
                    getClientsFeature().getClientsListFragmentSingleSelection()
                // addToBackStack makes the list the first back stack entry, which onBackPressed
                // never pops.
                childFragmentManager.beginTransaction()
                    .add(R.id.inout_create_executors_selection, fragment, "Selector")
                    .addToBackStack("Selector")
                    .commit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        selectionComponent = null
        super.onDestroy()
    }
    //endregion

    //region ClientSingleSelectionContract
    override fun onClickClient(client: CrmClient.Client) {
        ((parentFragment as? StepHolder)
            ?.getStep(InoutCreateStep.ContractorsAsExecutorsSelection::class)!! as InoutCreateStep.ContractorsAsExecutorsSelection)
            .onSuccess(InoutCreateStepResult.ContractorsAsExecutorsSelection(client.uuid))
    }
    //endregion

    //region Closable
    override fun onCloseClients() {
        ((parentFragment as? StepHolder)
            ?.getStep(InoutCreateStep.ContractorsAsExecutorsSelection::class)!! as InoutCreateStep.ContractorsAsExecutorsSelection)
            .onBack()
    }
    //endregion

    override fun onBackPressed(): Boolean {
        val childFm = childFragmentManager
        // The list itself is entry one, so only deeper entries are popped here. With one entry or
        // none, false leaves the back press to the caller.
        return if (childFm.backStackEntryCount > 1) {
            childFm.popBackStack()
            true
        } else {
            false
        }
    }

    companion object {
        /**
         * Создание экземпляра экрана выбора получателей документа.
         */
        fun newInstance(): ExecutorsSelectionFragment = ExecutorsSelectionFragment()
    }
}
