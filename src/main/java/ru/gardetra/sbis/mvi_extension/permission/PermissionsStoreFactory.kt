package ru.gardetra.sbis.mvi_extension.permission

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

/**
 * Фабрика для создания хранилища разрешений.
 *
 * @property storeFactory Фабрика для создания экземпляров хранилища.
 */
class PermissionsStoreFactory(private val storeFactory: StoreFactory) {

    /**
     * Создает экземпляр [PermissionsStore].
     *
     * @return Новый экземпляр хранилища разрешений.
     */
    fun create(): PermissionsStore =
        object : PermissionsStore, Store<PermissionsStore.Intent, Unit, PermissionsStore.Label> by storeFactory.create(
            name = "PermissionsStore",
            initialState = Unit,
            executorFactory = ::Executor
        ) {}

    /**
     * Исполнитель команд для хранилища разрешений.
     *
     * Обрабатывает действия пользователя и генерирует соответствующие лейблы.
     */
    private class Executor :
        CoroutineExecutor<PermissionsStore.Intent, Unit, Unit, Nothing, PermissionsStore.Label>() {

        /**
         * Обрабатывает входящие действия пользователя.
         *
         * @param intent Действие, которое нужно выполнить.
         */
        override fun executeIntent(intent: PermissionsStore.Intent) {
            // The store is a stateless relay. Each intent is republished as its matching label
            // with the same list, unchanged and unvalidated, so empty lists pass through as well.
            if (intent is PermissionsStore.Intent.RequestPermissions) {
                publish(PermissionsStore.Label.RequestedPermission(intent.permissions))
            } else if (intent is PermissionsStore.Intent.GrantPermissions) {
                publish(PermissionsStore.Label.PermissionsGranted(intent.permissions))
            } else if (intent is PermissionsStore.Intent.ShowRationalePermissionsDialog) {
                // PermissionsController does not react to this label or to PermissionsGranted;
                // only other label subscribers receive them.
                publish(PermissionsStore.Label.ShowRationalePermissionsDialog(intent.permissions))
            } else if (intent is PermissionsStore.Intent.PositiveRationalePermissionRequest) {
                // Accepting the rationale becomes RequestRationalePermissions, which the
                // controller launches without rechecking grant or rationale state.
                publish(PermissionsStore.Label.RequestRationalePermissions(intent.permissions))
            }
        }
    }
}
