package ru.gardetra.sbis.date_picker

import android.widget.TextView
import androidx.annotation.AttrRes
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import ru.gardetra.sbis.common.util.dateperiod.toCalendar as commonToCalendar
import ru.gardetra.sbis.design.utils.ThemeUtil

/** Самая ранняя дата, доступная для выбора. */
val MIN_DATE: Calendar get() = GregorianCalendar(1900, Calendar.JANUARY, 1)

/** Самая поздняя дата, доступная для выбора. */
val MAX_DATE: Calendar get() = GregorianCalendar(2100, Calendar.DECEMBER, 31)

/** Дата - в календарь. */
fun Date.toCalendar(): Calendar = commonToCalendar()

/** Сегодняшний день, начало суток. */
fun getCurrentDay(): Calendar = dayOf(Calendar.getInstance())

/** Начало суток дня [calendar]. */
internal fun dayOf(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
}

/** Цвет текста [view] из атрибута темы [attr]; если тема его не задаёт, цвет не меняется. */
internal fun setTextColorAttr(view: TextView, @AttrRes attr: Int) {
    ThemeUtil.getDataFromAttrOrNull(view.context, attr, false) ?: return
    view.setTextColor(ThemeUtil.getThemeColorInt(view.context, attr))
}
