package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Информация по дате для группы.
 *
 * @param type тип группы.
 * @param overdueType тип просрочки.
 * @param date дата.
 * @param offset смещение.
 *
 */
@Parcelize
data class FilterGroupInsideInfo(
    val type: FilterGroupElementType,
    val overdueType: FilterGroupOverdueType,
    val date: Date?,
    val offset: Long
) : Parcelable
