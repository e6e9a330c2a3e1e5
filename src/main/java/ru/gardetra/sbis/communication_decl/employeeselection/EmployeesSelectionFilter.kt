package ru.gardetra.sbis.communication_decl.employeeselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры выбора сотрудников.
 *
 * @property isSingleChoice выбрать одного
 * @property canSelectFolder можно выбрать папку (подразделение)
 * @property needOpenProfileOnPhotoClick по нажатию на фото открыть профиль
 * @property onlyWithAccessToSbis только сотрудники с доступом в систему
 * @property excludeCurrentUser без текущего пользователя
 */
@Parcelize
data class EmployeesSelectionFilter @JvmOverloads constructor(
    val isSingleChoice: Boolean,
    val canSelectFolder: Boolean = false,
    val needOpenProfileOnPhotoClick: Boolean = false,
    val onlyWithAccessToSbis: Boolean = false,
    val excludeCurrentUser: Boolean = false
) : Parcelable
