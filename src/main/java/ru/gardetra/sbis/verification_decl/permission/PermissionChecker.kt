package ru.gardetra.sbis.verification_decl.permission

import io.reactivex.Observable
import io.reactivex.functions.Consumer

/**
 * Проверка прав доступа к зонам.
 */
interface PermissionChecker {

    /** Результаты проверок [checkPermissions]. */
    fun permissionObservable(): Observable<PermissionInfo>

    /** Уровень доступа к [scope] сразу; [defaultIfMissing], если зону не спрашивают на сервере. */
    @Throws(PermissionRequestException::class)
    fun checkPermissionNow(scope: PermissionScope, defaultIfMissing: PermissionLevel): PermissionInfo

    /** Уровни доступа к [scopes] сразу, в их порядке. */
    @Throws(PermissionRequestException::class)
    fun checkPermissionsNow(scopes: List<PermissionScope>, defaultIfMissing: PermissionLevel): List<PermissionInfo>

    /** Запросить уровни доступа к [scopes]; результаты придут в [permissionObservable]. */
    fun checkPermissions(onError: Consumer<in Throwable>, vararg scopes: PermissionScope)

    /** Запросить уровни доступа к [scopes]; результаты придут в [permissionObservable]. */
    fun checkPermissions(onError: Consumer<in Throwable>, scopes: Collection<PermissionScope>)

    /** Отменить начатые проверки. */
    fun clear()
}
