package ru.gardetra.sbis.permission.generated

import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.SbisException

/**
 * Сервис прав пользователя на зоны доступа.
 */
abstract class PermissionService {

    /**
     * Уровень доступа к зоне.
     * @param scope - идентификатор зоны.
     */
    @Throws(SbisException::class)
    abstract fun getPermission(scope: String): AccessMode

    /**
     * Уровни доступа к зонам, в порядке зон.
     * @param scopes - идентификаторы зон.
     */
    @Throws(SbisException::class)
    abstract fun getPermissions(scopes: ArrayList<String>): ArrayList<AccessMode>

    /**
     * Событие обновления данных о правах.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent

    companion object {
        /**
         * Получить экземпляр сервиса.
         */
        @JvmStatic
        external fun instance(): PermissionService
    }
}
