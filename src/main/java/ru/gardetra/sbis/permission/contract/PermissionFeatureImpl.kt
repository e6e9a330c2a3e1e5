package ru.gardetra.sbis.permission.contract

import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Реализация [PermissionFeature].
 *
 */
class PermissionFeatureImpl @Inject constructor(
    override val permissionChecker: LifecyclePermissionChecker
) : PermissionFeature
