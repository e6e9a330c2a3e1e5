/*
 * Заглушка: стоит вместо сервиса прав (permission.generated.PermissionService) нативной библиотеки
 * libsbis-app-controller и его сервера: права на зоны хранятся в памяти. Права выдаёт сервер, а его
 * на хосте нет: их заносит [PermissionServiceStore.grant] (за сервер), зона без записи - NONE.
 */
package ru.gardetra.sbis.stubs.login

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.permission.generated.DataRefreshedCallback
import ru.gardetra.sbis.permission.generated.DataRefreshedEvent
import ru.gardetra.sbis.permission.generated.PermissionService
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Права пользователя на зоны в памяти. */
object PermissionServiceStore : PermissionService() {

    private class Grant(val scope: String, val mode: AccessMode)

    private val grants = NativeTable<String, Grant> { it.scope }
    private val refreshed = NativeEvent<DataRefreshedCallback>()

    init {
        grants.changed.subscribeUnmanaged { refreshed.emit { it.onEvent() } }
    }

    /** Занести уровень доступа к зоне (за сервер); подписчики получают dataRefreshed. */
    fun grant(scope: String, mode: AccessMode) {
        val grant = Grant(scope, mode)
        if (grants.read(scope) == null) grants.create(grant) else grants.update(grant)
    }

    override fun getPermission(scope: String): AccessMode = grants.read(scope)?.mode ?: AccessMode.NONE

    override fun getPermissions(scopes: ArrayList<String>): ArrayList<AccessMode> =
        scopes.mapTo(ArrayList(scopes.size)) { getPermission(it) }

    override fun dataRefreshed(): DataRefreshedEvent = object : DataRefreshedEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedCallback?) = refreshed.subscribeUnmanaged(callback)
    }
}

@Implements(PermissionService::class)
class ShadowPermissionService {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): PermissionService = PermissionServiceStore
    }
}
