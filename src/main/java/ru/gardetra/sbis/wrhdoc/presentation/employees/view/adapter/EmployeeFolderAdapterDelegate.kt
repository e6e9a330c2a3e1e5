/*
 * Draws the folder rows of the employee list. isForViewType accepts only wrappers with isFolder
 * set; rows are matched by uuid and compared with equals for diffing. Each bind also hands the
 * layout a shared ObservableMap keyed by Long as its store variable.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.view.adapter

import androidx.databinding.ObservableMap
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemEmployeeFolderBinding
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper

/**
 * Делегат для адаптера списка сотрудников: папки.
 */
internal class EmployeeFolderAdapterDelegate(
    private val employeesMapDelegate: () -> ObservableMap<Long, Unit>,
    itemClick: (EmployeeModelWrapper) -> Unit,
) : DataBindingAdapterDelegate<EmployeeModelWrapper, WrhdocItemEmployeeFolderBinding>(
    R.layout.wrhdoc_item_employee_folder,
    BR.viewModel,
    itemClick,
    isForViewType = { it.isFolder },
    areItemsTheSame = { old, new -> old.uuid == new.uuid },
    areContentsTheSame = { old, new -> old == new },
) {

    // Base binding of the item runs first; store is added on top of it.
    override fun onBindViewHolder(
        item: EmployeeModelWrapper,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemEmployeeFolderBinding>,
    ) {
        super.onBindViewHolder(item, holder)
        // The map comes from the supplier on each bind, so a rebound row gets whatever map the
        // supplier returns at that moment.
        holder.binding.store = employeesMapDelegate()
    }
}
