/*
 * Binds an employee row through the shared contact holder, then removes the photo's click and
 * long-click handlers when the item says its profile must not open from the photo.
 */
package ru.gardetra.sbis.recipient_selection.employee.ui.holder

import android.view.View

import ru.gardetra.sbis.recipient_selection.employee.ui.data.item.EmployeeSelectionItem
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.ContactItem
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.RecipientContactViewHolder

/**
 * ViewHolder для отображения профиля сотрудника.
 *
 * @param itemView view ViewHolder'а.
 * @param isSelectable признак множественного выбора.
 */
internal class EmployeeSelectionViewHolder @JvmOverloads constructor(
    itemView: View,
    isSelectable: Boolean = false
) :
    RecipientContactViewHolder(itemView, isSelectable) {

    override fun bind(dataModel: ContactItem) {
        super.bind(dataModel)

        // The cast assumes every bound item is an EmployeeSelectionItem, so any other ContactItem
        // throws ClassCastException. This runs after super.bind, so it overrides whatever
        // listeners the base bind left on the photo.
        if (!(dataModel as EmployeeSelectionItem).needOpenProfileOnPhotoClick) {
            mPersonPhotoView.setOnClickListener(null)
            mPersonPhotoView.setOnLongClickListener(null)
        }
    }
}
