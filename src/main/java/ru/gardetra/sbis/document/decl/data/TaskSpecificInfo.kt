package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс содержащий данные для блоков задачи и мобильное состояние документа (в котором находится задача)
 *
 * @param taskBlock2 Данные для блока 2 задачи
 * @param taskBlock4 Данные для блока 4 задачи
 * @param mobileTaskInfo Мобильное состояние документа владельца задачи
 *
 */
@Parcelize
data class TaskSpecificInfo(
    val taskBlock2: String,
    val taskBlock4: String,
    val mobileTaskInfo: String
) : Parcelable
