package ru.gardetra.sbis.communication_decl.employeeselection.result

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Выбранный сотрудник или папка.
 *
 * @property uuid идентификатор
 * @property faceId идентификатор лица
 * @property name имя
 * @property type сотрудник или папка
 */
@Parcelize
data class EmployeeSelectionData(
    val uuid: UUID?,
    val faceId: Long?,
    val name: String?,
    val type: EmployeeSelectionItemType
) : Parcelable
