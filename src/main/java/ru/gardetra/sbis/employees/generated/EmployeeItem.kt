package ru.gardetra.sbis.employees.generated

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/** Сотрудник в списке контроллера. */
class EmployeeItem(
    var id: UUID,
    var profileUuid: UUID,
    var faceId: Long,
    var photoId: String,
    var photoUrl: String?,
    var name: String,
    var firstName: String,
    var surname: String,
    var patronymic: String,
    var position: String,
    var isChief: Boolean,
    var highlight: ArrayList<Int>,
    var contacts: ArrayList<PersonContactModel>,
    var probation: Boolean,
    var dismissalDate: Date?,
    var personDecoration: PersonDecoration?
)
