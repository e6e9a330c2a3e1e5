/*
 * Shows a path row in the multi-selection list. initViews looks up the checkbox, its container,
 * the separator and the path text. bind then lets the base class fill the selection parts before
 * it writes the item's bread crumbs.
 */
package ru.gardetra.sbis.recipient_selection.employee.ui.holder

import android.view.View
import android.widget.TextView

import ru.gardetra.sbis.mvp.multiselection.adapter.MultiSelectionViewHolder
import ru.gardetra.sbis.recipient_selection.R
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeesSelectionPathItem

internal class EmployeesPathSelectionViewHolder @JvmOverloads constructor(
    itemView: View,
    isSelectable: Boolean = false
) : MultiSelectionViewHolder<EmployeesSelectionPathItem>(itemView, isSelectable) {

    /**
     * This is set in initViews, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var path: TextView

    override fun initViews() {
        mCheckBox = itemView.findViewById(R.id.checkbox)
        mCheckBoxContainer = itemView.findViewById(R.id.checkbox_container)
        mSeparatorView = itemView.findViewById(R.id.employee_path_separator)
        path = itemView.findViewById(R.id.item_employee_path_view)
    }

    override fun bind(dataModel: EmployeesSelectionPathItem) {
        super.bind(dataModel)
        // The text is stored as spannable, so spans carried by the bread crumbs are kept.
        path.setText(dataModel.breadCrumbs, TextView.BufferType.SPANNABLE)
    }
}
