/*
 * Wraps one optional profile contact as a list item for the universal binding adapter: phone
 * contacts get view type 0, and any other contact, including a null one, gets 1. The item binds
 * itself to the layout's contactItem variable.
 */
package ru.gardetra.sbis.person_card.ui.items

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.person_card.BR
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType

/**
 *
 * Общий элемент контактной информации.
 *
 * @property contact контакт
 */
internal class CommonProfileContactItem(var contact: ProfileContact?) :
    UniversalBindingItem(CommonProfileContactItem::class.java.name) {

    // Телефоны получают тип 0, прочие контакты - 1
    override fun getViewType(): Int =
        if (contact?.type == ProfileContactType.MOBILE_PHONE || contact?.type == ProfileContactType.HOME_PHONE || contact?.type == ProfileContactType.WORK_PHONE) 0
        else 1


    /**
     * Builds a new one-entry array on each call, holding the item itself rather than its contact.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.contactItem, this@CommonProfileContactItem)
        }
    }

}
