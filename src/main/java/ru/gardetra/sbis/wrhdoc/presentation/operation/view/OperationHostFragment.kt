/*
 * Hosts a stack of phase-list child fragments in the wrhdoc_body container and gives them all one
 * shared PhasesStore. onCreate reads InitParams from the arguments and builds the store with a
 * factory chosen by alreadyMarked. onViewCreated adds the first list, and each folder click pushes
 * another list onto the child back stack, which back presses pop. Title changes and returned
 * results go up to the parent fragment or the activity, while reset and apply go down to the
 * current child.
 */
package ru.gardetra.sbis.wrhdoc.presentation.operation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentPhaseHostBinding
import ru.gardetra.sbis.wrhdoc.presentation.operation.OperationInputModuleContract.InitParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.contract.OperationListHostContract
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.MarkedParams
import ru.gardetra.sbis.wrhdoc.presentation.operation.model.RegulationTuple
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStore
import ru.gardetra.sbis.wrhdoc.presentation.operation.viewModel.PhasesStoreFactory

/**
 * Контейнер, в который добавляется просмотр процесса операции или списка операций
 */
internal class OperationHostFragment : Fragment(), PhaseListHost, OperationListHostContract.ActionHandler,
    FragmentBackPress {

    /**
     * Created once in onCreate and exposed through store, so every child list reads the same
     * ViewModel scoped to this fragment.
     */
    private lateinit var phasesStore: PhasesStore
    private lateinit var initParams: InitParams

    override fun onCreate(savedInstanceState: Bundle?) {

        // инициализируем параметры фрагмента
        val params = requireArguments().getParcelable<InitParams>(PHASE_HOST_INIT_PARAMS_KEY)
            ?: throw IllegalArgumentException("init params must be initialize")
        initParams = params

        // ViewModelProvider reuses an existing PhasesStore after recreation, so the factory's seed
        // values apply only when the store is first created.
        phasesStore =
            ViewModelProvider(
                owner = this,
                factory = when (val marked = params.alreadyMarked) {
                    // No marked value gives an unseeded factory; Operation seeds a regulation and
                    // a phase; RegulationList seeds the list.
                    null -> PhasesStoreFactory()
                    is MarkedParams.Operation -> PhasesStoreFactory(
                        marked.regulation,
                        marked.phase
                    )
                    is MarkedParams.RegulationList -> PhasesStoreFactory(marked.list)
                }
            )
                .get<PhasesStore>(PhasesStore::class.java)

        // The store is assigned before super.onCreate, which restores child fragments that may
        // already ask this host for store.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WrhdocFragmentPhaseHostBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the restored child is already in the container, so adding another here
        // would stack a duplicate list.
        if (childFragmentManager.findFragmentById(R.id.wrhdoc_body) == null) {
            childFragmentManager.beginTransaction()
                .add(
                    R.id.wrhdoc_body, createPhaseListFragment(
                        regulationParent = initParams.regulationParent,
                        docType = initParams.docType,
                        availableVisualRepresentations = initParams.availableVisualRepresentations,
                        initParams.needHideOnScrollSearchPanel
                    )
                )
                .commit()
        }
    }

    override val store: PhasesStore
        get() = phasesStore

    override fun onChangeFolderTitle(title: String?) {
        // The parent fragment is checked first, then the activity; if neither implements the
        // contract, the title is silently dropped.
        val contract = (parentFragment as? OperationListHostContract)
            ?: activity as? OperationListHostContract
            ?: return
        contract.onChangeFolderTitle(title)
    }

    /**
     * Calls the PhaseListHost default, which does nothing.
     */
    override fun onClickPhase(phase: Phase) {
        super.onClickPhase(phase)
    }

    /**
     * Calls the PhaseListHost default, which does nothing.
     */
    override fun onClickRegulation(regulation: RegulationTuple) {
        super.onClickRegulation(regulation)
    }

    override fun onClickRegulationFolder(regulation: RegulationTuple) {
        // The folder opens as a new list that keeps this host's docType, visual-representation
        // filter and scroll flag, so filters persist at every depth.
        showChildFragment(
            createPhaseListFragment(
                regulationParent = regulation,
                docType = initParams.docType,
                availableVisualRepresentations = initParams.availableVisualRepresentations,
                initParams.needHideOnScrollSearchPanel
            )
        )
    }

    /**
     * The same lookup order applies as for titles; the result is lost when no contract holder
     * exists.
     */
    override fun onReturnData(result: MarkedParams) {
        val contract = (parentFragment as? OperationListHostContract)
            ?: activity as? OperationListHostContract
            ?: return
        contract.onReturnData(result)
    }

    private fun showChildFragment(fragment: Fragment) {
        // replace plus an unnamed back-stack entry lets each back press return exactly one folder
        // level.
        childFragmentManager.beginTransaction()
            .replace(R.id.wrhdoc_body, fragment)
            .addToBackStack(null)
            .commit()
    }

    fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.wrhdoc_body)
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = getCurrentFragment()
        // When the child handles back, one folder level is popped if any exist, else the child
        // gets the press; both report handled. Other children return false.
        return if (currentFragment is FragmentBackPress) {
            if (this.childFragmentManager.backStackEntryCount > 0) {
                this.childFragmentManager.popBackStack()
            } else {
                currentFragment.onBackPressed()
            }
            true
        } else {
            false
        }
    }

    /**
     * Forwarded only when the current child is an ActionHandler; otherwise nothing happens.
     */
    override fun onReset() {
        (getCurrentFragment() as? OperationListHostContract.ActionHandler)
            ?.onReset()
    }

    override fun onApply() {
        (getCurrentFragment() as? OperationListHostContract.ActionHandler)
            ?.onApply()
    }

    companion object {
        private const val PHASE_HOST_INIT_PARAMS_KEY = "PHASE_HOST_INIT_PARAMS_KEY"

        /**
         * Создаем экземпляр фрагмента
         * @param initParams исходные данные открытия для фрагмента
         */
        fun createInstance(initParams: InitParams): OperationHostFragment {
            val fragment = OperationHostFragment()
            // onCreate reads this bundle and throws IllegalArgumentException if the params are
            // absent.
            fragment.arguments = bundleOf(PHASE_HOST_INIT_PARAMS_KEY to initParams)
            return fragment
        }
    }
}
