package ru.gardetra.sbis.signature.authority.base.presentation

import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionData
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeeSelectionItemType
import ru.gardetra.sbis.communication_decl.employeeselection.result.EmployeesSelectionResultDataContract
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Сконвертировать данные выбора сотрудника в DocFace
 */
internal fun EmployeeSelectionData.toDocFace(): DocFace {
    return DocFace().apply {
        uuid = this@toDocFace.uuid
        // faceId is asserted non-null, so a selected item without it throws here.
        cloudId = this@toDocFace.faceId!!
        photoId = this@toDocFace.photoId
        // A missing name becomes an empty string, which makes createInitialsStubData use the
        // surname and name parts instead.
        fullName = this@toDocFace.name.orEmpty()
        position = this@toDocFace.position
    }
}

/**
 * Получить первое выбранное лицо участника или null, если не был выбран ни один
 */
fun EmployeesSelectionResultDataContract.firstPersonFace(): DocFace? {
    return getEmployeesAndFoldersData()
        .firstOrNull { it.type == EmployeeSelectionItemType.PERSON }
        ?.toDocFace()
}
