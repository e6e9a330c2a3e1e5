package ru.gardetra.sbis.wrhdoc.domain

import androidx.annotation.WorkerThread
import io.reactivex.Observable
import ru.gardetra.sbis.commonstorekeeper.domain.PermissionChecker
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.RegistryType

/**
 * Permission and feature checks for each registry type. Both query methods may block and must run
 * off the main thread.
 */
interface RegistryTypePermissionService {

    /**
     * Возвращает текущее состояние прав пользователя для [registryType].
     */
    @WorkerThread
    fun getPermission(registryType: RegistryType): PermissionChecker.Mode

    /**
     * Возвращает доступность фичи для [registryType]
     * @return `true` если фича активна
     *         `false` если фича недоступна для пользователя
     */
    @WorkerThread
    fun haveFeature(registryType: RegistryType): Boolean

    /**
     * Emits when permission data is refreshed. Values from getPermission read before an emission
     * may be stale afterwards.
     */
    val observable: Observable<PermissionChecker.DataRefreshEvent>

}
