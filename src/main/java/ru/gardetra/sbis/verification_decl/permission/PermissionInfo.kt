package ru.gardetra.sbis.verification_decl.permission

/**
 * Уровень доступа [level] к зоне [scope].
 */
data class PermissionInfo(
    val scope: PermissionScope,
    val level: PermissionLevel
)
