package ru.gardetra.sbis.verification_decl.permission

import androidx.lifecycle.LifecycleObserver

/**
 * [PermissionChecker], который следует жизненному циклу экрана: на паузе не слушает изменения прав.
 */
interface LifecyclePermissionChecker : PermissionChecker, LifecycleObserver {

    /** Перестать слушать изменения прав. */
    fun disable()

    /** Снова слушать изменения прав. */
    fun enable()
}
