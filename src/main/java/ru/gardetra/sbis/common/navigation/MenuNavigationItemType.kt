package ru.gardetra.sbis.common.navigation

/**
 * Раздел меню навигации приложения.
 */
enum class MenuNavigationItemType {
    MY_TASKS,
    TASKS_FROM_ME,
    EMPLOYEES,
    NOTIFICATIONS,
    SETTINGS
}
