package ru.gardetra.sbis.calendar_decl.calendar.data

import android.text.Spannable
import android.text.SpannableString

/**
 * Класс данных текущего события персоны
 *
 * @constructor создать класс
 * @param eventTitle спаннабл для вставки в заголовок
 * @param eventBackgroundColor цвет плашки темы события
 */
data class PersonCurrentEventInfo(
    var eventTitle: Spannable = SpannableString(""),
    var eventBackgroundColor: Int = 0
)
