package ru.gardetra.sbis.employees.generated

import java.util.Date
import java.util.UUID

/** Сотрудник (карточка из справочника сотрудников). */
class Employee(
    var id: UUID?,
    var name: String,
    var surname: String,
    var patronymic: String,
    var previousSurname: String,
    var parent: UUID?,
    var isParent: Boolean,
    var faceId: Long,
    var partner: Long,
    var isChief: Boolean,
    var chiefId: UUID?,
    var chiefName: String?,
    var positionName: String,
    var probation: Boolean,
    var employeeCount: Int?,
    var hireDate: Date?,
    var dismissalDate: Date?,
    var profileUuid: UUID?,
    var indexNumber: Long,
    var divisionType: Int,
    var photoId: String?
)
