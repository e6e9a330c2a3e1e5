/*
 * Expense detail screen. injectDi reads the init params that newInstance put in the arguments and
 * builds the component with them. The toolbar is then filled from the view model's init params.
 * The binding's viewModel is replaced each time the data LiveData emits.
 */
package ru.gardetra.sbis.wrhdoc.presentation.expense_detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.view.AbstractFragment
import ru.gardetra.sbis.wrhdoc.WrhDocumentsComponent
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentDocExpenseBinding
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseContractViewModel
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseDetailVm
import ru.gardetra.sbis.wrhdoc.presentation.expense_detail.viewmodel.ExpenseInitParams

/**
 * еддпредставление
 */
public class ExpenseFragment : AbstractFragment<ExpenseContractViewModel>() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses depend on that.
     */
    private var binding: WrhdocFragmentDocExpenseBinding? = null

    override fun injectDi() {
        // Throws if the fragment was not built through newInstance, because the key is then
        // missing.
        val initParams = requireArguments().getParcelable<ExpenseInitParams>(ARG_INIT_PARAMS)!!

        WrhDocumentsComponent.get(requireContext())
            .expenseComponentFactory()
            .create(this, initParams)
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            WrhdocFragmentDocExpenseBinding.inflate(
                inflater
            )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.wrhdocToolbar.run {
            val initParams = viewModel.initParams
            setTitle(initParams.toolbarTitle)
            val subtitle = initParams.toolbarSubtitle
            setSubtitle(subtitle)
            // The subtitle row is hidden when the subtitle is empty or whitespace only.
            setSubtitleVisibility(!subtitle.isBlank())

            setNavigationIconClickListener { this@ExpenseFragment.activity?.onBackPressed() }
        }

        // Bound to the view lifecycle, so the observer stops before onDestroyView sets binding to
        // null.
        viewModel.data.observe(
            viewLifecycleOwner
        ) { vm: ExpenseDetailVm -> binding!!.viewModel = vm }
    }

    public companion object {
        private const val ARG_INIT_PARAMS = "INIT_PARAMS"

        /** Создание новоого экземпляра фрагмента */
        public fun newInstance(expenseInitParams: ExpenseInitParams): ExpenseFragment {
            return ExpenseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_INIT_PARAMS, expenseInitParams)
                }
            }
        }
    }
}
