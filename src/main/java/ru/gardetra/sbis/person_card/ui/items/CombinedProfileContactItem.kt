package ru.gardetra.sbis.person_card.ui.items

import android.text.Spannable
import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.person_card.BR
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType

/**
 *
 * Элемент контактной информации с разными контактами (НОМЕР ТЕЛЕФОНА и эл-почтой)
 *
 * @property contacts список контактов для объеденной строки
 * @property text информация для отображения
 * @property type тип объединяемых ячеек
 */
internal class CombinedProfileContactItem(
    val contacts: List<ProfileContact>,
    val text: Spannable,
    val type: ProfileContactType,
) : UniversalBindingItem(CombinedProfileContactItem::class.java.name) {

    /**
     * View type 2 keeps combined rows apart from CommonProfileContactItem, which uses 0 for phones
     * and 1 for other contacts.
     */
    override fun getViewType() = 2

    /**
     * Uses the same BR.contactItem variable as CommonProfileContactItem, binding the item itself
     * so the layout sees contacts, text and type.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.contactItem, this@CombinedProfileContactItem)
        }
    }

}
