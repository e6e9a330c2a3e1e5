package ru.gardetra.sbis.tasks.create.milestones

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Сокращеннная версия вехи. Используется при создании/редактировании задачи.
 *
 * @param uuid - UUID вехи.
 * @param title - Заголовок вехи.
 * @param term - Дата вехи.
 * */
@Parcelize
data class MilestoneShort(
    val uuid: UUID,
    val title: String,
    val term: Date?
) : Parcelable
