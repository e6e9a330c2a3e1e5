/*
 * Binds a SelectedPersonItem: photo data goes to a PersonView, and the name goes to two TextViews
 * whose content and visibility depend on which name parts are blank. The close icon calls the
 * item's onClick. The layout root must be a SelectedItemView.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedPersonItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Вью выбранного персоналити.
 */
internal class SelectedPersonItemViewHolder(
        parentView: ViewGroup,
        @Px maxWidth: Int
) : SelectedItemViewHolder<SelectedPersonItem>(maxWidth,
        LayoutInflater.from(parentView.context).inflate(R.layout.selection_selected_person_item, parentView, false) as SelectedItemView) {

    private val photo: PersonView = itemView.findViewById(R.id.photo)

    private val lastName: TextView = itemView.findViewById(R.id.last_name)

    private val firstName: TextView = itemView.findViewById(R.id.first_name)

    private val closeIcon: View = itemView.findViewById(R.id.close_icon)

    /**
     * Example: last "X", first "Y" shows X and then Y. Last blank, first "Y" shows Y once, with
     * the first-name view gone. First blank, last "X" shows X, with the first-name view gone.
     */
    override fun bind() {
        photo.setData(item.photoData)
        var lastNameText: String? = null
        if (!item.lastName.isBlank()) {
            lastNameText = item.lastName
        }
        // When the last name is blank, the first name moves into the last-name view, so the
        // primary line is never empty while a first name exists.
        lastName.text = (lastNameText ?: item.firstName)
        firstName.text = item.firstName
        // Showing the first-name view only when both parts are non-blank keeps the fallback above
        // from displaying the same text twice.
        firstName.visibility = if (item.firstName.isBlank() || item.lastName.isBlank()) View.GONE else View.VISIBLE
        closeIcon.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        item.onClick.invoke()
    }
}
