/*
 * Maps each AccessMode to the PermissionLevel of the same name. The when has no else branch, so a
 * new AccessMode constant fails compilation until it is mapped.
 */
package ru.gardetra.sbis.permission.data

import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Уровень доступа контроллера как [PermissionLevel].
 */
fun AccessMode.toLevel(): PermissionLevel = when (this) {
    AccessMode.NONE -> PermissionLevel.NONE
    AccessMode.READ -> PermissionLevel.READ
    AccessMode.WRITE -> PermissionLevel.WRITE
    AccessMode.ADMIN -> PermissionLevel.ADMIN
}
