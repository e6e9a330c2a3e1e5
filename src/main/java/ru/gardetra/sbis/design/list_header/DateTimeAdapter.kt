package ru.gardetra.sbis.design.list_header

import java.util.Date

/**
 * Адаптер, позволяющий получить дату для заданной позиции в списке.
 */
interface DateTimeAdapter {

    /**
     * Получение даты для элемента, расположенного на заданной позиции списка.
     */
    fun getItemDateTime(position: Int): Date?
}
