/*
 * Exposes one lifecycle-aware permission checker to other modules as a feature.
 */
package ru.gardetra.sbis.verification_decl.permission

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Проверка прав доступа.
 */
interface PermissionFeature : Feature {

    val permissionChecker: LifecyclePermissionChecker
}
