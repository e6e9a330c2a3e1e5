/*
 * Contact row view types; ContactsAdapter inflates the combined layout for 2 and the single layout
 * otherwise.
 */
package ru.gardetra.sbis.person_card.ui.adapter

/**
 * VIEW_TYPE контакта пользователя
 */
internal object ProfileContactViewType {
    const val FORMATTED_PHONE_TYPE : Int = 0
    const val UNFORMATTED_CONTACT_TYPE : Int = 1
    const val COMBINED_CONTACT_TYPE : Int = 2
}
