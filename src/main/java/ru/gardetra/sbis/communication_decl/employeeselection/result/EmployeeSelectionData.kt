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
 * @property photoId идентификатор фото сотрудника
 * @property position должность сотрудника
 */
@Parcelize
data class EmployeeSelectionData(
    val uuid: UUID?,
    val faceId: Long?,
    val name: String?,
    val type: EmployeeSelectionItemType,
    val photoId: String? = null,
    val position: String? = null
) : Parcelable
