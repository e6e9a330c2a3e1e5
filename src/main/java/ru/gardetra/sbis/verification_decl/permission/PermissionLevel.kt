package ru.gardetra.sbis.verification_decl.permission

/**
 * Уровень доступа к зоне, по возрастанию: уровни сравнивают по порядку.
 */
enum class PermissionLevel {
    NONE,
    READ,
    WRITE,
    ADMIN
}
