/*
 * Builds the single presentation type EmployeeData from three profile-service sources: a full
 * Employee, a plain EmployeeItem and an EmployeeFolderItem. An item always becomes a non-folder
 * with no parent. A folder always becomes an entry with no profile, position or photo. Only the
 * Employee source keeps its own isFolder and parent values, and its null id throws
 * NullPointerException. The Employee name is assembled from parts by formatFullName, while both
 * item sources supply a ready name.
 */
package ru.gardetra.sbis.wrhdoc.data.mapper

import ru.gardetra.sbis.profile_service.models.employee.Employee
import ru.gardetra.sbis.profile_service.models.employee.EmployeeFolderItem
import ru.gardetra.sbis.profile_service.models.employee.EmployeeItem
import ru.gardetra.sbis.wrhdoc.data.model.presentation.employee.EmployeeData

/**
 * Маперы методы для преобразования моделей в модель презентационного слоя.
 */
internal object EmployeeDataMapper {

    /**
     * Преобразование [Employee] в [EmployeeData]
     */
    fun toEmployeeData(employee: Employee) = EmployeeData(
            uuid = employee.id!!,
            profileUUID = employee.profileUUID,
            name = formatFullName(employee),
            isFolder = employee.isParent,
            parentUUID = employee.parent,
            position = employee.positionName,
            photoUrl = employee.photoId,
            faceId = employee.faceId
    )

    /**
     * Joins name, patronymic and surname in that order, skipping blank parts. Example: name "A", a
     * blank patronymic and surname "B" give "A B", and all-blank parts give an empty string.
     */
    private fun formatFullName(employee: Employee, separator: String = " ") =
        listOfNotNull(employee.name.takeUnless { it.isBlank() },
                      employee.patronymic.takeUnless { it.isBlank() },
                      employee.surname.takeUnless { it.isBlank() })
            .joinToString(separator)


    /**
     * Преобразование [EmployeeItem] в [EmployeeData]
     */
    fun toEmployeeData(employeeItem: EmployeeItem) = EmployeeData(
            uuid = employeeItem.uuid,
            profileUUID = employeeItem.profileUuid,
            name = employeeItem.name,
            isFolder = false,
            parentUUID = null,
            position = employeeItem.position,
            photoUrl = employeeItem.photoUrl,
            faceId = employeeItem.faceId
    )

    /**
     * Преобразование [EmployeeFolderItem] в [EmployeeData]
     */
    fun toEmployeeData(employeeItem: EmployeeFolderItem) = EmployeeData(
            uuid = employeeItem.uuid,
            profileUUID = null,
            name = employeeItem.name,
            isFolder = true,
            parentUUID = employeeItem.parentUuid,
            position = null,
            photoUrl = null,
            faceId = employeeItem.faceId
    )
}
