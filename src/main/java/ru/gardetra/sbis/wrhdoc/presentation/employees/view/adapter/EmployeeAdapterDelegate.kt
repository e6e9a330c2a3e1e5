/*
 * Binds non-folder employee rows to the item layout through data binding and adds the shared
 * selection map and name highlighting on top of the base bind. Folder items are rejected by the
 * view-type filter. The diff callbacks treat rows with the same faceId as the same row. Such a row
 * is rebound only when the wrappers differ by equals. The selection map is obtained through a
 * lambda on each bind, not stored.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.view.adapter

import androidx.databinding.ObservableMap
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.BaseBindingAdapterDelegate
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.adapter.DataBindingAdapterDelegate
import ru.gardetra.sbis.wrhdoc.BR
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemEmployeeBinding
import ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel.wrapper.EmployeeModelWrapper

/**
 * Делегат для адаптера списка сотрудников.
 */
internal class EmployeeAdapterDelegate(
    private val employeesMapDelegate: () -> ObservableMap<Long, Unit>,
    itemClick: (EmployeeModelWrapper) -> Unit,
) : DataBindingAdapterDelegate<EmployeeModelWrapper, WrhdocItemEmployeeBinding>(
    R.layout.wrhdoc_item_employee,
    BR.viewModel,
    itemClick,
    isForViewType = NonFolderFilter,
    areContentsTheSame = ItemEqualityDiffCallback,
    areItemsTheSame = FaceIdDiffCallback,
) {

    override fun onBindViewHolder(
        item: EmployeeModelWrapper,
        holder: BaseBindingAdapterDelegate.DataBindingHolder<WrhdocItemEmployeeBinding>,
    ) {
        // The base delegate binds the item first; the store and the highlighted name are set after
        // it on the same binding.
        super.onBindViewHolder(item, holder)
        with(holder.binding) {
            // The lambda is called on every bind, so each row receives whatever map the caller
            // returns at that moment.
            store = employeesMapDelegate()
            // Highlight positions come from the wrapper's highlight list.
            wrhdocEmployeeName.setTextWithHighlightPositions(item.name, item.highlight)
        }
    }

    /**
     * Реализация фильтра для элементов списка. Текущий фильтр выдает true если элемент не является папкой.
     */
    private object NonFolderFilter : (EmployeeModelWrapper) -> Boolean {
        /**
         * For example, a wrapper built from an EmployeeFolderItem has isFolder true, so this
         * returns false and the delegate does not handle it.
         */
        override fun invoke(item: EmployeeModelWrapper): Boolean =
            !item.isFolder
    }

    /**
     * Алгоритм по которому элементы адаптера понимаются как одинаковые.
     */
    private object FaceIdDiffCallback : (EmployeeModelWrapper, EmployeeModelWrapper) -> Boolean {
        /**
         * Rows keep their identity by faceId alone, so a changed uuid or name with the same faceId
         * updates the existing row.
         */
        override fun invoke(old: EmployeeModelWrapper, new: EmployeeModelWrapper): Boolean =
            old.faceId == new.faceId
    }

    /**
     * Алгоритм по котому картинка и контент в элементе адаптера не меняются.
     */
    private object ItemEqualityDiffCallback : (EmployeeModelWrapper, EmployeeModelWrapper) -> Boolean {
        /**
         * This uses the wrapper's equals, which compares every field including highlight, so a new
         * search highlight alone causes a rebind.
         */
        override fun invoke(old: EmployeeModelWrapper, new: EmployeeModelWrapper): Boolean =
            old == new
    }
}
