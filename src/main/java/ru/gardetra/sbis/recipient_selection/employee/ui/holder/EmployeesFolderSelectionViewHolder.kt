/*
 * Renders one department row of a multi-selection list. initViews looks up the views once, and
 * bind fills them from an EmployeesFolderSelectionItem each time the holder is reused.
 */
package ru.gardetra.sbis.recipient_selection.employee.ui.holder

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.mvp.multiselection.adapter.MultiSelectionViewHolder
import ru.gardetra.sbis.recipient_selection.R
import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeesFolderSelectionItem

/**
 * Ячейка подразделения: название, руководитель и число сотрудников; отметка - если подразделение можно выбрать.
 */
internal class EmployeesFolderSelectionViewHolder(itemView: View) :
    MultiSelectionViewHolder<EmployeesFolderSelectionItem>(itemView, true) {

    /**
     * Set only in initViews. bind reads it, so calling bind before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: TextView
    private lateinit var subtitle: TextView

    override fun initViews() {
        // The checkbox, its container and the separator are fields of the base class, filled here
        // from this row's own view ids.
        mCheckBox = itemView.findViewById(R.id.checkbox)
        mCheckBoxContainer = itemView.findViewById(R.id.checkbox_container)
        mSeparatorView = itemView.findViewById(R.id.employee_department_separator)
        title = itemView.findViewById(R.id.employee_department_title)
        subtitle = itemView.findViewById(R.id.employee_department_subtitle)
    }

    override fun bind(dataModel: EmployeesFolderSelectionItem) {
        super.bind(dataModel)
        // This is the last visibility this method writes for the container, because it runs after
        // super.bind. The safe call skips a layout that has no container.
        mCheckBoxContainer?.visibility = if (dataModel.canSelectFolder) View.VISIBLE else View.GONE
        title.text = dataModel.itemModel.name
        // A null chief name becomes an empty string. With chiefName null and membersCount 12, the
        // format receives "" and 12.
        subtitle.text = itemView.resources.getString(
            R.string.recipient_selection_contact_group_chief_and_count_format,
            dataModel.itemModel.chiefName.orEmpty(),
            dataModel.itemModel.membersCount
        )
    }
}
