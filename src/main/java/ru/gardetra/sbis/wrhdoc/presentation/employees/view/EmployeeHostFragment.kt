/*
 * Hosts a stack of employee-list fragments in the wrhdoc_body container, one per opened folder,
 * and relays their events outward. createInstance packs the parent folder, the preselected
 * employee ids and the search-panel flag into arguments. onCreate turns the ids into a shared
 * EmployeesStore view model, which child lists reach through the store property. onViewCreated
 * adds the first list only when the container is empty, and each folder click pushes another list
 * onto the child back stack. Folder titles and returned employees go to the parent fragment or
 * activity implementing EmployeesHostContract, while apply and reset go down to the current child.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocFragmentEmployeeHostBinding
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesHostContract
import ru.gardetra.sbis.wrhdoc.presentation.employees.contract.EmployeesStoreProvider
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.EmployeesStore
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.EmployeesStoreFactory

/**
 * Фрагмент для отображения списков фолдеров и (или) сотрудников по иерархии.
 */
internal class EmployeeHostFragment : Fragment(), EmployeeListHost, EmployeesHostContract.ActionHandler,
    FragmentBackPress {

    companion object {
        private const val EMPLOYEE_HOST_PARENT_UUID_KEY: String = "EMPLOYEE_HOST_PARENT_UUID_KEY"
        private const val EMPLOYEES_MAP_KEY: String = "EMPLOYEES_MAP_KEY"
        private const val NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY: String = "NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY"

        /**
         * Создание фрагмента [EmployeeHostFragment].
         *
         * @param parentFolderData Папка сотрудников.
         * @param employeesIds Сотрудники, выбранные ранее.
         * @param needHideOnScrollSearchPanel Флаг для сворачивания панели поиска во время прокрутки.
         */
        fun createInstance(
            parentFolderData: EmployeeData?,
            employeesIds: Set<Long>,
            needHideOnScrollSearchPanel: Boolean
        ): EmployeeHostFragment =
            EmployeeHostFragment().also { fragment ->
                val bundle = Bundle().apply {
                    // The folder key is written only for a non-null folder, so onViewCreated then
                    // reads null and the first list gets no parent folder.
                    parentFolderData?.let { folder ->
                        putParcelable(EMPLOYEE_HOST_PARENT_UUID_KEY, folder)
                    }
                    // The ids are copied into a HashSet because onCreate casts the serializable
                    // back to HashSet<Long>, and any other Set class would fail that cast.
                    putSerializable(EMPLOYEES_MAP_KEY, HashSet(employeesIds))
                    putBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY, needHideOnScrollSearchPanel)
                }
                fragment.arguments = bundle
            }
    }

    /**
     * Assigned in onCreate. Child lists read it in their injectDi through the host, so any read
     * before this fragment's onCreate throws UninitializedPropertyAccessException.
     */
    override lateinit var store: EmployeesStoreProvider.Store

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val employeeIds: HashSet<Long> = requireArguments().getSerializable(EMPLOYEES_MAP_KEY) as HashSet<Long>
        // ViewModelProvider scoped to this fragment returns the same EmployeesStore across
        // configuration changes, so the factory's ids seed the store only when it is first
        // created.
        store = ViewModelProvider(this, EmployeesStoreFactory(employeeIds))[EmployeesStore::class.java]
        // The store is set before super.onCreate, so it is already available when super.onCreate
        // restores any saved child fragments.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: WrhdocFragmentEmployeeHostBinding =
            WrhdocFragmentEmployeeHostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.run {
            // After recreation the child manager already restores the list, and adding another one
            // here would stack a duplicate on top of it.
            if (findFragmentById(R.id.wrhdoc_body) == null) {
                val parentFolder: EmployeeData? = requireArguments().getParcelable(EMPLOYEE_HOST_PARENT_UUID_KEY)
                val needHideOnScrollSearchPanel: Boolean =
                    requireArguments().getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY)
                commit {
                    add(R.id.wrhdoc_body, createEmployeeListFragment(parentFolder, needHideOnScrollSearchPanel))
                }
            }
        }
    }

    /**
     * The parent fragment takes priority over the activity. If neither implements
     * EmployeesHostContract, the title is dropped.
     */
    override fun onChangeFolderName(folderName: String?) {
        (parentFragment as? EmployeesHostContract? ?: activity as? EmployeesHostContract)
            ?.onChangeEmployeesFolderTitle(folderName)
    }

    /**
     * Delegates to the EmployeeListHost default, which does nothing.
     */
    override fun onClickEmployee(employeeItem: EmployeeData) {
        super.onClickEmployee(employeeItem)
    }

    /**
     * The new list for the clicked folder reuses the host's search-panel flag from its own
     * arguments.
     */
    override fun onClickEmployeeFolder(employeeFolder: EmployeeData) {
        showChildFragment(
            createEmployeeListFragment(
                employeeFolder,
                requireArguments().getBoolean(NEED_HIDE_ON_SCROLL_SEARCH_PANEL_KEY)
            )
        )
    }

    override fun onBackPressed(employees: List<EmployeeData>) {
        (parentFragment as? EmployeesHostContract? ?: activity as? EmployeesHostContract)
            ?.onReturnEmployees(employees)
    }

    /**
     * Отображение дочернего фрагмента, вложеного в текущий.
     */
    fun showChildFragment(fragment: Fragment) {
        // Using replace with addToBackStack lets onBackPressed pop back to the previous folder's
        // list.
        childFragmentManager.beginTransaction()
            .replace(R.id.wrhdoc_body, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Получение текущего дочернего фрагмента.
     */
    fun getCurrentFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.wrhdoc_body)
    }

    /**
     * Forwarded only if the current child implements the ActionHandler; otherwise the call is
     * ignored.
     */
    override fun onApply() {
        (getCurrentFragment() as? EmployeesHostContract.ActionHandler)?.onApply()
    }

    override fun onReset() {
        (getCurrentFragment() as? EmployeesHostContract.ActionHandler)?.onReset()
    }

    /**
     * Example: after opening two folders there are two back-stack entries, so back pops one and
     * returns true. At the first list the count is 0, so that list's own onBackPressed decides.
     * With no child, or a child that lacks FragmentBackPress, the result is false.
     */
    override fun onBackPressed(): Boolean {
        getCurrentFragment()?.let { currentFragment ->
            if (currentFragment is FragmentBackPress) {
                val backStackEntryCount = childFragmentManager.backStackEntryCount
                return when {
                    backStackEntryCount > 0 -> {
                        childFragmentManager.popBackStack()
                        true
                    }
                    currentFragment.onBackPressed() -> true
                    else -> false
                }
            }
        }
        return false
    }
}
