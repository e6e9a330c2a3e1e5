/*
 * Defines the item-type tags for contact and group selection items, and the contact item that
 * carries a ContactVM.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.group_profiles

import ru.gardetra.sbis.mvp.multiselection.data.MultiSelectionItem
import ru.gardetra.sbis.persons.ContactVM

/** Тип элемента выбора "контакт". */
internal const val CONTACT_ITEM_TYPE = "multi_selection_item.mContact"

/** Тип элемента выбора "группа". */
internal const val GROUP_ITEM_TYPE = "multi_selection_item.mGroup"

/**
 * Выбранный контакт.
 */
open class ContactItem(val contact: ContactVM) : MultiSelectionItem {

    /**
     * Set from CONTACT_ITEM_TYPE, while GroupItem uses GROUP_ITEM_TYPE, so the tag tells the two
     * kinds of item apart.
     */
    override val itemType: String = CONTACT_ITEM_TYPE
}
