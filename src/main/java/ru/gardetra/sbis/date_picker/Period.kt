package ru.gardetra.sbis.date_picker

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Период дат: начало [dateFrom] и конец [dateTo]; любой из них может отсутствовать
 * (открытый период или одна дата).
 */
data class Period(val dateFrom: Calendar?, val dateTo: Calendar?) : Serializable {

    /** Начало периода. */
    val from: Date? get() = dateFrom?.time

    /** Конец периода. */
    val to: Date? get() = dateTo?.time

    companion object {
        /** Пустой период: без начала и конца. */
        @JvmStatic
        fun create(): Period = Period(null, null)
    }
}
