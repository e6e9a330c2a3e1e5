package ru.gardetra.sbis.common.navigation

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Область прав, от которой зависит показ раздела навигации.
 */
enum class NavPermissionScope(override val id: String) : PermissionScope {
    TASKS("Tasks")
}
