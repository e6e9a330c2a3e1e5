package ru.gardetra.sbis.design.list_header

import ru.gardetra.sbis.design.list_header.format.FormattedDateTime

/**
 * Базовый интерфейс виджета с датой.
 *
 * Используется внутри [ItemDateView] и [HeaderDateView] для отображения даты.
 */
interface BaseDateView {

    /**
     * Режим вывода даты.
     */
    var dateViewMode: DateViewMode

    /**
     * Установка информации о дате, которую необходимо вывести в виджете.
     */
    fun setFormattedDateTime(time: FormattedDateTime?)
}
