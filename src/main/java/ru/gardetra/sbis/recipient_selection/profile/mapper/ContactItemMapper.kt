/*
 * Turns a profile-service EmployeeProfile into a ContactItem wrapping a new ContactVM; this
 * EmployeeProfile type differs from the one ProfileAndContactItemMapper reads.
 */
package ru.gardetra.sbis.recipient_selection.profile.mapper

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.recipient_selection.profile.data.group_profiles.ContactItem

/**
 * Профиль сотрудника сервиса профилей (участник группы) - в контакт результата выбора.
 */
class ContactItemMapper(context: Context) : BaseModelMapper<EmployeeProfile, ContactItem>(context) {

    override fun apply(from: EmployeeProfile): ContactItem = ContactItem(
        ContactVM().apply {
            setUUID(from.uuid)
            name = from.name
            rawPhoto = from.photoUrl
            initialsStubData = from.initialsStubData
            // Position goes to data1 and companyOrDepartment to data2, the same slots that
            // ProfileAndContactItemMapper fills.
            data1 = from.position
            data2 = from.companyOrDepartment
        }
    )
}
