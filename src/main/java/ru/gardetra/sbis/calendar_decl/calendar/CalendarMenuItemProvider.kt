package ru.gardetra.sbis.calendar_decl.calendar

import androidx.fragment.app.FragmentActivity

/**
 * Интерфейс поставщика данных для инициализации пункта в навигационном меню.
 * Монолитный пункт в навигационном меню представлен классом [T]
 *
 * @param T класс пункта меню для навигации по фреймворку
 *
 * @see [ru.gardetra.sbis.mvp.navigation.SbisItem]
 *
 */
interface CalendarMenuItemProvider<T> {

    /**
     * Метод получения данных для инициализации пункта в меню.
     * Пункт меню создаётся активным.
     *
     * Это функция, потому что необходимо сохранить возможность лениво инициализировать пункт в меню
     * [ru.gardetra.sbis.mvp.navigation.SbisItem.getItem] выполняется при первом открытии меню
     * [ru.gardetra.sbis.mvp.navigation.SbisMenuView.OnOpenListener.onOpen]
     *
     * @param getActivity метод получения [android.app.Activity] с которой будет произведен переход в Календарь
     *
     * @return данные для инициализации пункта в меню
     *
     * @see [ru.gardetra.sbis.mvp.navigation.SbisItem]
     */
    fun getCalendarItemContent(getActivity: () -> FragmentActivity): CalendarNavItemContent<T> =
        getCalendarItemContent(getActivity, true)

    /**
     * Метод получения данных для инициализации пункта в меню.
     *
     * Это функция, потому что необходимо сохранить возможность лениво инициализировать пункт в меню
     * [ru.gardetra.sbis.mvp.navigation.SbisItem.getItem] выполняется при первом открытии меню
     * [ru.gardetra.sbis.mvp.navigation.SbisMenuView.OnOpenListener.onOpen]
     *
     * @param getActivity метод получения [android.app.Activity] с которой будет произведен переход в Календарь
     *
     * @param isEnabled признак активности пункта меню
     *
     * @return данные для инициализации пункта в меню
     *
     * @see [ru.gardetra.sbis.mvp.navigation.SbisItem]
     */
    fun getCalendarItemContent(
        getActivity: () -> FragmentActivity,
        isEnabled: Boolean
    ): CalendarNavItemContent<T>

    /**
     * Метод получения данных для инициализации пункта в меню.
     *
     * Это функция, потому что необходимо сохранить возможность лениво инициализировать пункт в меню
     * [ru.gardetra.sbis.mvp.navigation.SbisItem.getItem] выполняется при первом открытии меню
     * [ru.gardetra.sbis.mvp.navigation.SbisMenuView.OnOpenListener.onOpen]
     *
     * @param getActivity метод получения [android.app.Activity] с которой будет произведен переход в Календарь
     *
     * @param isEnabled признак активности пункта меню
     *
     * @param onClick обработчик нажатия на пункт меню
     *
     * @return данные для инициализации пункта в меню
     *
     * @see [ru.gardetra.sbis.mvp.navigation.SbisItem]
     */
    fun getCalendarItemContent(
        getActivity: () -> FragmentActivity,
        isEnabled: Boolean,
        onClick: () -> Unit
    ): CalendarNavItemContent<T>
}
