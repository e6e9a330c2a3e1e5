/*
 * Builds a recipient contact model from an employee profile, copying the id, name, photo URL and
 * initials stub.
 */
package ru.gardetra.sbis.message_panel.model.mapper

import android.content.Context
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Профиль сотрудника - в модель контакта получателя панели: имя, фото, должность.
 */
class ContactVMItemMapper(context: Context) : BaseModelMapper<EmployeeProfile, ContactVM>(context) {

    override fun apply(from: EmployeeProfile): ContactVM = ContactVM().apply {
        setUUID(from.uuid)
        name = from.name
        rawPhoto = from.photoUrl
        initialsStubData = from.initialsStubData
        // The subtitle is the position, or the company or department when the position is null.
        data1 = from.position ?: from.companyOrDepartment
    }
}
