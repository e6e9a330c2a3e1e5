package ru.gardetra.sbis.person_card.ui.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.person_card.BR
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact
import ru.gardetra.sbis.person_decl.profile.model.ProfileContactType

/**
 * Адаптер для списка контактов сотрудника.
 */
class ContactsAdapter(val listener: OnItemClickListener) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    /**
     * Only COMBINED_CONTACT_TYPE gets the combined layout. Formatted phones, unformatted contacts
     * and any unknown view type fall back to the single-contact layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> {
        return when (viewType) {
            ProfileContactViewType.COMBINED_CONTACT_TYPE -> {
                val binding: ViewDataBinding = createBinding(R.layout.person_card_combined_contact_item, parent)
                // Both branches bind the same listener to profileContactClickListener, so either
                // layout reaches the same OnItemClickListener. Both layouts must declare that
                // variable.
                UniversalViewHolder(binding, BR.profileContactClickListener, listener)
            }
            else -> {
                val binding: ViewDataBinding = createBinding(R.layout.person_card_contact_item, parent)
                UniversalViewHolder(binding, BR.profileContactClickListener, listener)
            }
        }
    }

    /**
     * Listener нажатий на элементы списка.
     */
    interface OnItemClickListener {

        /**
         * Метод, реагирующий на долгое нажатие на элемент контакта.
         *
         * @param value данные контакта для копирования в буфер обмена.
         *
         * @return признак обработки долгого нажатия.
         */
        fun onLongClick(value: String): Boolean

        /**
         * Метод, реагирующий на щелчок по одиночному элементу контакта.
         *
         * @param position позиция элемента.
         * @param type тип контакта.
         * @param contact контакт.
         */
        fun onSingleItemClick(position: Int, type: ProfileContactType, contact: ProfileContact)

        /**
         * Метод, реагирующий на щелчок по комбинированному элементу контакта.
         *
         * @param position позиция элемента.
         * @param type тип контакта.
         * @param typeTitle заголовок типа контакта.
         * @param contacts список контактов.
         */
        fun onCombinedItemClick(position: Int, type: ProfileContactType, typeTitle: String, contacts: MutableList<ProfileContact>)
    }
}
