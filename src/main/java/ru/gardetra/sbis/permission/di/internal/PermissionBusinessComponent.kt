/*
 * Business-logic component of the permission module. It exposes a lifecycle permission checker and
 * declares a Builder whose build() returns the component.
 */
package ru.gardetra.sbis.permission.di.internal

import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker

/**
 * Компонент бизнес-логики модуля прав.
 */
interface PermissionBusinessComponent {

    val permissionChecker: LifecyclePermissionChecker

    interface Builder {
        fun build(): PermissionBusinessComponent
    }
}
