package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Класс, содержащий информацию о действии и его результате.
 *
 * @param title      Заголовок действия.
 * @param actionType Тип значения результата, получаемого при выполнении данного действия.
 *
 */
@Parcelize
data class ExecuteButtonActionInfo(
    val title: String,
    val actionType: List<ExecuteActionResultType>
): Parcelable
