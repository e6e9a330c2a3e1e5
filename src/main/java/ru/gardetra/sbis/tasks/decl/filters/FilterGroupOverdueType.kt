/*
 * Enumerates overdue kinds held in FilterGroupInsideInfo.overdueType; Parcelable so values can be
 * written into Android parcels.
 */
package ru.gardetra.sbis.tasks.decl.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Перечисление типов просрочки.
 */
@Parcelize
enum class FilterGroupOverdueType : Parcelable {
    OVERDUE_NONE,
    OVERDUE_ALL,
    OVERDUE_TODAY,
    OVERDUE_THIS_WEEK,
    OVERDUE_THIS_MONTH
}
