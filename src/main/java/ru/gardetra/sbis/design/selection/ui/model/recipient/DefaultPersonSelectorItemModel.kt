/*
 * Adapts a person's name, position and photo data to the selector item contract, exposing them as
 * title, subtitle and personData through getters.
 */
package ru.gardetra.sbis.design.selection.ui.model.recipient

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.persons.PersonName

/**
 * Стандартная модель персоны для экранов выбора получателей.
 */
data class DefaultPersonSelectorItemModel(
    override val id: String,
    val name: String,
    val position: String?,
    val photoData: PersonData,
    override val personName: PersonName
) : PersonSelectorItemModel, DefaultRecipientSelectorItemModel {

    override val title: String get() = name
    override val subtitle: String? get() = position
    override val personData: PersonData get() = photoData

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; reading it before
     * the selector assigns it throws.
     */
    override lateinit var meta: SelectorItemMeta
}
