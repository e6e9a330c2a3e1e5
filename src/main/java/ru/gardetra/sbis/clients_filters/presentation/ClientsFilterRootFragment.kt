/*
 * Shows the root list of client filters and keeps it in step with the shared FiltersViewModel.
 * onViewCreated fills items with four fixed filter types and hands the list to
 * ClientFilterAdapter. LiveData observers later change the list in place, adding a TAGS row or
 * splicing in employees, and each change ends with notifyDataSetChanged. Adapter callbacks write
 * choices back into the view model, whose LiveData then drives the adapter's selection state.
 * onDestroyView empties items, so the next view starts again from the four fixed entries.
 */
package ru.gardetra.sbis.clients_filters.presentation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.clients_filters.R
import ru.gardetra.sbis.clients_filters.presentation.adapter.ClientFilterAdapter
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel
import ru.gardetra.sbis.clients_filters_feature.FilterItemType
import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem

/**
 * Корневой фрагмент фильтрации - [ClientFilterAdapter] инициализируется в [onViewCreated],
 * т.к. в нем уже необходима информация о выбранных значениях фильтрации.
 */
class ClientsFilterRootFragment : Fragment() {

    lateinit var list: RecyclerView

    internal lateinit var rootAdapter: ClientFilterAdapter

    /**
     * Mixed list of FilterItemType values and EmployeeItem rows; it is passed to the adapter as
     * its data, and the observers below mutate it in place.
     */
    private var items: MutableList<Any> = mutableListOf()

    /**
     * Resolved on first use through clientsFiltersViewModelStore, which walks up the parent
     * fragments to the one marked ClientsFilterViewModelStoreOwner, so fragments under the same
     * marked ancestor get the same FiltersViewModel; first access must come after the fragment is
     * attached to its parents.
     */
    private val viewModel: FiltersViewModel by lazy {
        ViewModelProvider(clientsFiltersViewModelStore()).get(FiltersViewModel::class.java)
    }

    private fun onTagsChanged(newTags: List<Tag>) {
        if (newTags.isNotEmpty()) {
            // TAGS is appended to the end only once: the contains check stops a second row when
            // tags change again, and an empty list leaves items unchanged.
            if (!items.contains(FilterItemType.TAGS)) {
                items.add(FilterItemType.TAGS)
            }
        }
        rootAdapter.notifyDataSetChanged()
    }

    private fun onEmployeesChanged(newEmployees: List<EmployeeItem>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Every EmployeeItem is dropped before the new ones are inserted, so repeated
            // emissions replace the employee rows instead of piling them up; removeIf needs API
            // 24, hence the iterator loop for older devices.
            items.removeIf { item -> item is EmployeeItem }
        } else {
            val iterator = items.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() is EmployeeItem) {
                    iterator.remove()
                }
            }
        }
        // Index 2 places the employees right after MY and MY_DEPARTMENT, given the order built in
        // onViewCreated; for example, [MY, MY_DEPARTMENT, CLIENT_TYPE, OTHER_EMPLOYEES] plus two
        // employees becomes [MY, MY_DEPARTMENT, e1, e2, CLIENT_TYPE, OTHER_EMPLOYEES].
        items.addAll(2, newEmployees)
        rootAdapter.notifyDataSetChanged()
    }

    private fun onSelectedTagChanged(selectedTag: Tag?) {
        rootAdapter.selectedTag = selectedTag
        rootAdapter.notifyDataSetChanged()
    }

    /**
     * The Unit payload carries no data; the event clears only the tag and responsible-type
     * selection in the adapter and leaves selectedEmployeeItem as it is.
     */
    private fun onResetFilters(unit: Unit) {
        rootAdapter.selectedTag = null
        rootAdapter.newSelected = null
        rootAdapter.notifyDataSetChanged()
    }

    private fun onSelectedEmployeeChanged(employee: UUID?) {
        rootAdapter.selectedEmployeeItem = employee
        rootAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.clients_filters_options, container, /* attachToRoot */ false)
        list = root.findViewById(R.id.clients_filters_list)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so that the next onViewCreated, which appends the four fixed types again, does
        // not duplicate them.
        items.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)

        // Список фильтров, доступных в корневом фрагменте
        with(items) {
            addAll(
                listOf(
                    FilterItemType.MY,
                    FilterItemType.MY_DEPARTMENT,
                    FilterItemType.CLIENT_TYPE,
                    FilterItemType.OTHER_EMPLOYEES
                )
            )
        }

        // Built here because it needs the current selectedResponsibleType and selectedClientType
        // from the view model; onSubFilterSelected fires a Unit event only for the three types
        // that open a sub-screen and ignores every other type.
        rootAdapter = ClientFilterAdapter(
            data = items,
            // Для инициализации текущих значений при переходе на фрагмент
            newSelected = viewModel.selectedResponsibleType.value,
            clientType = viewModel.selectedClientType.value,
            onSubFilterSelected = { type ->
                when (type) {
                    FilterItemType.TAGS -> {
                        viewModel.selectTags.value = Unit
                    }
                    FilterItemType.CLIENT_TYPE -> {
                        viewModel.selectClientType.value = Unit
                    }
                    FilterItemType.OTHER_EMPLOYEES -> {
                        viewModel.selectEmployees.value = Unit
                    }
                    else -> Unit
                }
            },
            onSelected = { selectedType, selectedEmployee ->
                viewModel.selectedResponsibleType.value = null
                viewModel.selectedEmployee.value = null
                if (selectedType != null) {
                    // Both fields were set to null just above, so only the non-null argument
                    // survives: picking a responsible type clears the chosen employee, and picking
                    // an employee clears the responsible type.
                    viewModel.selectedResponsibleType.value = selectedType
                }
                if (selectedEmployee != null) {
                    viewModel.selectedEmployee.value = selectedEmployee.profileUuid
                }
            }
        )
        list.adapter = rootAdapter

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // afresh on each onViewCreated; each one redraws rootAdapter, which is assigned just
        // above.
        with(viewModel) {
            tags.observe(viewLifecycleOwner) { onTagsChanged(it) }
            employees.observe(viewLifecycleOwner) { onEmployeesChanged(it) }
            selectedTag.observe(viewLifecycleOwner) { onSelectedTagChanged(it) }
            resetSelectedFilters.observe(viewLifecycleOwner) { onResetFilters(it) }
            selectedEmployee.observe(viewLifecycleOwner) { onSelectedEmployeeChanged(it) }
        }
    }
}
