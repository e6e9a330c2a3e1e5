/*
 * Renders a contact row. initViews looks up the views once, and bind writes the contact's rendered
 * name and data1 each time the holder is reused.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.group_profiles

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.mvp.multiselection.adapter.MultiSelectionViewHolder
import ru.gardetra.sbis.recipient_selection.R

/**
 * Ячейка контакта-получателя: фото, имя и должность, отметка выбора.
 */
open class RecipientContactViewHolder @JvmOverloads constructor(
    itemView: View,
    isSelectable: Boolean = false
) : MultiSelectionViewHolder<ContactItem>(itemView, isSelectable) {

    /**
     * Protected so that subclasses can reach the photo view. This class only looks it up.
     */
    protected lateinit var mPersonPhotoView: View
    private lateinit var title: TextView
    private lateinit var subtitle: TextView

    override fun initViews() {
        mCheckBox = itemView.findViewById(R.id.checkbox)
        mCheckBoxContainer = itemView.findViewById(R.id.checkbox_container)
        mSeparatorView = itemView.findViewById(R.id.recipient_item_separator)
        mPersonPhotoView = itemView.findViewById(R.id.person_photo)
        title = itemView.findViewById(R.id.contact_title)
        subtitle = itemView.findViewById(R.id.contact_subtitle)
    }

    /**
     * Only data1 is shown as the subtitle, with no fallback to data2. A null name or a null data1
     * leaves that text empty.
     */
    override fun bind(dataModel: ContactItem) {
        super.bind(dataModel)
        title.text = dataModel.contact.renderedName
        subtitle.text = dataModel.contact.data1
    }
}
