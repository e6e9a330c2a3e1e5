/*
 * Turns an EmployeeProfile from the profiles package into a ContactItem. Identity, name and photo
 * come from its nested person, and position and company come from the profile itself.
 */
package ru.gardetra.sbis.recipient_selection.profile.mapper

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.ContactItem
import ru.gardetra.sbis.recipient_selection.profile.ui.mapPersonDecorationToInitialsStubData

/**
 * Профиль сотрудника из ответа контроллера - в контакт результата выбора.
 */
class ProfileAndContactItemMapper(context: Context) : BaseModelMapper<EmployeeProfile, ContactItem>(context) {

    override fun apply(from: EmployeeProfile): ContactItem = ContactItem(
        ContactVM().apply {
            setUUID(from.person.uuid)
            // The first, last and patronymic parts are copied into a new PersonName for ContactVM.
            name = with(from.person.name) { PersonName(first, last, patronymic) }
            rawPhoto = from.person.photoUrl
            // A null photoDecoration gives null initialsStubData; otherwise its initials and
            // background colour hex are carried over.
            initialsStubData = mapPersonDecorationToInitialsStubData(from.person.photoDecoration)
            data1 = from.position
            data2 = from.companyOrDepartment
        }
    )
}
