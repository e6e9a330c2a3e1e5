/*
 * Entry point of the permission module at singleton level, exposing its permission feature.
 */
package ru.gardetra.sbis.permission.di

import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Синглтон-компонент модуля прав.
 */
interface PermissionSingletonComponent {

    val permissionFeature: PermissionFeature
}
