package ru.gardetra.sbis.verification_decl.permission

/**
 * Область прав доступа (зона), по которой спрашивают уровень доступа.
 */
interface PermissionScope {

    /** Идентификатор зоны; пустой у зоны, которой нет на сервере. */
    val id: String
}
