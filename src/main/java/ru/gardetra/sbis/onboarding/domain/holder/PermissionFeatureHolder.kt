package ru.gardetra.sbis.onboarding.domain.holder

import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Модуль прав, если он есть в приложении.
 */
class PermissionFeatureHolder @Inject constructor(val feature: PermissionFeature?)
