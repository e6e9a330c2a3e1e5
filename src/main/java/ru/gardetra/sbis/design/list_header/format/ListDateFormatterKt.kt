@file:JvmName("ListDateFormatterKt")

package ru.gardetra.sbis.design.list_header.format

import java.util.Date
import ru.gardetra.sbis.design.utils.CalendarUtils

/**
 * Проверяет, является ли эта дата сегодняшней.
 */
internal fun Date.isToday(): Boolean = CalendarUtils.isSameDay(this, Date())
