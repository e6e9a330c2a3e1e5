/*
 * A multi-selection fragment whose filter travels in its arguments bundle. The lazily built
 * component reads the filter back from there, then supplies both the presenter and the injection
 * of this fragment.
 */
package ru.gardetra.sbis.recipient_selection.employee

import android.os.Bundle
import ru.gardetra.sbis.communication_decl.employeeselection.EmployeesSelectionFilter
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionContract
import ru.gardetra.sbis.mvp.multiselection.MultiSelectionFragment
import ru.gardetra.sbis.recipient_selection.employee.di.EmployeeSelectionComponent
import ru.gardetra.sbis.recipient_selection.employee.di.EmployeeSelectionComponentProvider

private const val EMPLOYEES_SELECTION_FILTER = "EMPLOYEES_SELECTION_FILTER"

/**
 * Экран выбора сотрудников с фильтром [EmployeesSelectionFilter].
 */
class EmployeeSelectionFragment : MultiSelectionFragment() {

    companion object {
        fun newInstance(filter: EmployeesSelectionFilter) = EmployeeSelectionFragment().apply {
            arguments = Bundle().apply { putParcelable(EMPLOYEES_SELECTION_FILTER, filter) }
        }
    }

    /**
     * Built on first access, which needs the fragment to be attached and its arguments set by
     * newInstance. Without them the !! throws.
     */
    private val component: EmployeeSelectionComponent by lazy {
        EmployeeSelectionComponentProvider.getEmployeesSelectionComponent(
            requireActivity().application,
            requireArguments().getParcelable(EMPLOYEES_SELECTION_FILTER)!!
        )
    }

    override val presenter: MultiSelectionContract.Presenter by lazy { component.presenter }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so members are already injected when the base
        // class's onCreate runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }
}
