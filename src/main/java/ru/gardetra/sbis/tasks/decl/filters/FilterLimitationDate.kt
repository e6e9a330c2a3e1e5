package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Ограничение в виде даты, которая будет подставлена в соответствующие поля.
 *
 * @param startTime Дата, которая будет подставлена в поле "Начало"
 * @param deadline Дата, которая будет подставлена в поле "Завершение".
 *
 */
@Parcelize
data class FilterLimitationDate(
    val startTime: Date?,
    val deadline: Date?
) : Parcelable
