package ru.gardetra.sbis.verification_decl.permission

/**
 * Не удалось узнать права доступа.
 */
class PermissionRequestException(cause: Throwable) : Exception(cause)
