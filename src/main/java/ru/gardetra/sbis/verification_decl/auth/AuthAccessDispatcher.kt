package ru.gardetra.sbis.verification_decl.auth

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Подтверждение и отклонение входа в аккаунт с другого устройства.
 */
interface AuthAccessDispatcher : Feature {

    /** Подтвердить вход по ресурсу [resourceId]. */
    fun confirmLogin(resourceId: String): AuthAccessResult

    /** Отклонить вход по ресурсу [resourceId]. */
    fun rejectLogin(resourceId: String): AuthAccessResult
}
