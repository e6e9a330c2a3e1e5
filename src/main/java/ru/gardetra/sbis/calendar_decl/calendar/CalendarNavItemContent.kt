package ru.gardetra.sbis.calendar_decl.calendar

/**
 * Интерфейс данных для инициализации пункта в меню.
 *
 * Монолитный пункт в навигационном меню представлен классом [T]
 *
 * @param T класс пункта меню для навигации по фреймворку
 */
interface CalendarNavItemContent<T> {

    /**
     * Получение пункта меню в виде [T]
     */
    fun getItemContentAsNavItem(): T

    /**
     * Функция для передачи колбека о разрешении/запрете доступа к ресурсу
     *
     * @param requestCode код запроса
     * @param permissions список запрашиваемых разрешений
     * @param grantResults результат запроса
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
}
