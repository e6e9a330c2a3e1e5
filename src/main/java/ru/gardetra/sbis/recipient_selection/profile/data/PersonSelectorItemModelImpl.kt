/*
 * Presents a contact as a person entry of the selector. The contact is either given directly or,
 * through the secondary constructor, mapped from an EmployeeProfile.
 */
package ru.gardetra.sbis.recipient_selection.profile.data

import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.selection.bl.contract.model.SelectorItemMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.PersonSelectorItemModel
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.ContactItem
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper

/**
 * Персона в списке выбора получателей.
 */
class PersonSelectorItemModelImpl(
    val contact: ContactVM,
    val data: PersonData
) : PersonSelectorItemModel, MultiSelectionItemContainer {

    /**
     * Only the contact of the mapper's result is kept. The rest of that result is dropped.
     */
    constructor(
        profile: EmployeeProfile,
        profileAndContactMapper: ProfileAndContactItemMapper,
        data: PersonData
    ) : this(profileAndContactMapper.apply(profile).contact, data)

    /**
     * This ContactItem is what the selection result carries for this person.
     */
    override val item = ContactItem(contact)

    override val id: String = contact.uuid.toString()

    override val title: String = contact.renderedName.orEmpty()

    /**
     * data1 is used whenever it is non-null, even when it is empty. data2 is used only when data1
     * is null, and if both are null there is no subtitle.
     */
    override val subtitle: String? = contact.data1 ?: contact.data2

    override val personData: PersonData get() = data

    /**
     * id, title and subtitle are fixed at construction, but this reads contact.name on each
     * access. A null name falls back to an empty PersonName.
     */
    override val personName: PersonName get() = contact.name ?: PersonName()

    override lateinit var meta: SelectorItemMeta
}
