/*
 * Binds a SelectedCompanyItem into an inflated SelectedItemView: company data goes to a
 * PersonView, the title goes to a TextView, and taps on the close icon call the item's onClick.
 * The layout is inflated without attaching it to the parent. The cast requires the layout root to
 * be a SelectedItemView, or construction fails with ClassCastException. maxWidth passes unchanged
 * to the base holder.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedCompanyItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Вью элемента выбранной компании.
 */
internal class SelectedCompanyItemViewHolder(
        parentView: ViewGroup,
        @Px maxWidth: Int
) : SelectedItemViewHolder<SelectedCompanyItem>(maxWidth,
        LayoutInflater.from(parentView.context).inflate(R.layout.selection_selected_company_item, parentView, false) as SelectedItemView) {

    /** Размер фотографии. */
    @Px
    private val photoSize = parentView.resources.getDimensionPixelSize(PhotoSize.XS.photoSize)

    private val title: TextView = itemView.findViewById(R.id.title)

    private val photo: PersonView = itemView.findViewById(R.id.photo)

    private val closeIcon: View = itemView.findViewById(R.id.close_icon)

    override fun bind() {
        photo.setData(item.companyData)
        title.text = item.title
        // The listener is set on each bind and reads item only when clicked, so a reused holder
        // calls the onClick of the last bound item.
        closeIcon.setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        item.onClick.invoke()
    }
}
