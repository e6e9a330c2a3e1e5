/*
 * Hosts the executor-selection step of a task-creation wizard. onCreate builds the Dagger
 * component from the fragment arguments, and onViewCreated observes the view model's result. An
 * empty result places a child selector in the container: a single-client list when only
 * contractors are allowed, otherwise a multi-recipient faces selector. A non-empty result
 * completes the step at once. Every outcome is reported as onSuccess with UUIDs or as onBack to
 * the ExecutorsSelectionStep found through the parent StepHolder.
 */
package ru.gardetra.sbis.tasks.create.executors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.design.selection.ui.factories.SelectorFragmentFactory
import ru.gardetra.sbis.document.faces.selection.FacesSelectedListener
import ru.gardetra.sbis.document.faces.selection.FacesSelectionListeners
import ru.gardetra.sbis.tasks.create.ExecutorsSelectionStep
import ru.gardetra.sbis.tasks.create.ExecutorsSelectionStepResult
import ru.gardetra.sbis.tasks.create.R
import ru.gardetra.sbis.tasks.create.TasksCreatePlugin
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateExecutorsSelectionFragmentBinding
import ru.gardetra.sbis.wizard.decl.step.StepHolder

/**
 * Экран выбора исполнителей из справочника лиц, либо клиента, если выбор только среди организаций.
 */
class ExecutorsSelectionFragment : BaseFragment(),
    FacesSelectedListener, ClientSingleSelectionContract, ClientSingleSelectionContract.Closable {

    /**
     * Exists only between onViewCreated and onDestroyView; the multi-recipient selector receives
     * it as both complete and cancel listener.
     */
    private var listeners: FacesSelectionListeners? = null
    /**
     * Lives from onCreate to onDestroy, so it outlives a destroyed view and is reused when the
     * view is recreated.
     */
    private var component: ExecutorsSelectionComponent? = null
    private var binding: TasksCreateExecutorsSelectionFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()

        // Arguments must come from newInstance; the !! calls throw if the key or UUID list is
        // missing, and UUID.fromString throws on a malformed string. UUIDs travel as strings
        // because the Bundle stores a string list.
        component = DaggerExecutorsSelectionComponent.factory().create(
            uniqueMasterKey = args.getString(ARG_UNIQUE_MASTER_KEY)!!,
            presetExecutorsUuids = args.getStringArrayList(ARG_PRESET_EXECUTORS_UUIDS)!!.map { UUID.fromString(it) },
            isContractorOnly = args.getBoolean(ARG_IS_CONTRACTORS_ONLY),
            isForDepartmentOfCurrentUser = args.getBoolean(ARG_IS_FOR_DEPARTMENT_OF_CURRENT_USER),
            tasksCreateComponent = TasksCreatePlugin.diComponent,
            fragment = this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TasksCreateExecutorsSelectionFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        this.listeners = null
        this.binding = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        this.component = null

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before the observation starts, since onExecutorsUpdated may pass listeners!! to
        // the selector as soon as a result arrives.
        listeners = FacesSelectionListeners(fragmentClass = ExecutorsSelectionFragment::class.java, false)
        // Bound to viewLifecycleOwner, so results stop arriving once the view and its binding are
        // gone.
        component?.executorsSelectionViewModel?.result?.observe(viewLifecycleOwner, ::onExecutorsUpdated)
    }

    override fun onFacesSelectedResult(faceUuids: List<UUID>?) {
        // The parent must be a StepHolder holding an ExecutorsSelectionStep, otherwise !! throws.
        // A null list is treated as cancellation and becomes onBack.
        with((parentFragment as? StepHolder)?.getStep(ExecutorsSelectionStep::class)!! as ExecutorsSelectionStep) {
            if (faceUuids != null) {
                onSuccess(ExecutorsSelectionStepResult(facesUuids = faceUuids))
            } else {
                onBack()
            }
        }
    }

    override fun onClickClient(client: CrmClient.Client) {
        with((parentFragment as? StepHolder)?.getStep(ExecutorsSelectionStep::class)!! as ExecutorsSelectionStep) {
            // A clicked client completes the step with a one-element list holding that client's
            // UUID.
            onSuccess(ExecutorsSelectionStepResult(facesUuids = listOf(client.uuid)))
        }
    }

    override fun onCloseClients() {
        with((parentFragment as? StepHolder)?.getStep(ExecutorsSelectionStep::class)!! as ExecutorsSelectionStep) {
            onBack()
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is always routed to the step, and returning true marks the press as handled here.
        with((parentFragment as? StepHolder)?.getStep(ExecutorsSelectionStep::class)!! as ExecutorsSelectionStep) {
            onBack()
        }
        return true
    }

    // Пустой результат означает, что нужно показать выбор; иначе шаг сразу завершается с полученными исполнителями.
    private fun onExecutorsUpdated(executors: List<UUID>) {
        if (executors.isEmpty()) {
            // INVISIBLE hides the progress indicator but keeps its layout space.
            binding?.tasksCreateExecutorsSelectionProgress?.visibility = View.INVISIBLE
            val component = component!!
            val fragment = if (component.isContractorOnly) {
                component.clientsFeature.getClientsListFragmentSingleSelection()
            } else {
                SelectorFragmentFactory.createMultiRecipientSelector(
                    listDependenciesFactory = ExecutorsSelectionDependencies,
                    completeListener = listeners!!,
                    cancelListener = listeners!!,
                    provider = ExecutorsSelectionDependencies
                )
            }

            // replace swaps out any earlier child selector. commitAllowingStateLoss avoids an
            // exception when a result arrives after state is saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.tasks_create_executors_selection, fragment)
                .commitAllowingStateLoss()
        } else {
            // For example, preset UUIDs that resolve to [a, b] finish the step with [a, b] without
            // showing any selector.
            with((parentFragment as? StepHolder)?.getStep(ExecutorsSelectionStep::class)!! as ExecutorsSelectionStep) {
                onSuccess(payload = ExecutorsSelectionStepResult(facesUuids = executors))
            }
        }
    }

    companion object {
        private const val ARG_UNIQUE_MASTER_KEY = "ARG_UNIQUE_MASTER_KEY"
        private const val ARG_PRESET_EXECUTORS_UUIDS = "ARG_PRESET_EXECUTORS_UUIDS"
        private const val ARG_IS_CONTRACTORS_ONLY = "ARG_IS_CONTRACTORS_ONLY"
        private const val ARG_IS_FOR_DEPARTMENT_OF_CURRENT_USER = "ARG_IS_FOR_DEPARTMENT_OF_CURRENT_USER"

        /**
         * Packs the inputs into the arguments Bundle so that onCreate can rebuild the component
         * after the fragment is recreated.
         */
        fun newInstance(
            uniqueMasterKey: String,
            presetExecutorsUuids: List<UUID>,
            isContractorsOnly: Boolean,
            isForDepartmentOfCurrentUser: Boolean
        ): ExecutorsSelectionFragment {
            val fragment = ExecutorsSelectionFragment()
            val args = Bundle()
            args.putString(ARG_UNIQUE_MASTER_KEY, uniqueMasterKey)
            args.putStringArrayList(ARG_PRESET_EXECUTORS_UUIDS, ArrayList(presetExecutorsUuids.map { it.toString() }))
            args.putBoolean(ARG_IS_CONTRACTORS_ONLY, isContractorsOnly)
            args.putBoolean(ARG_IS_FOR_DEPARTMENT_OF_CURRENT_USER, isForDepartmentOfCurrentUser)
            fragment.arguments = args
            return fragment
        }
    }
}
