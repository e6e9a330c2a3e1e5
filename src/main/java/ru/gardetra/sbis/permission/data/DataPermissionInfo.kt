package ru.gardetra.sbis.permission.data

import ru.gardetra.sbis.verification_decl.permission.PermissionInfo

/**
 * A [PermissionInfo] wrapper with attached data.
 */
data class DataPermissionInfo<E>(
    val permission: PermissionInfo,
    val data: E
)
