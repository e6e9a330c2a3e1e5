package ru.gardetra.sbis.common.navigation

/**
 * Область прав, от которой зависит показ раздела навигации.
 */
enum class NavPermissionScope {
    TASKS
}
