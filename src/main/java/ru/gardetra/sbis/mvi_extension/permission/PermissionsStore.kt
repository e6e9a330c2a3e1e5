package ru.gardetra.sbis.mvi_extension.permission

import com.arkivanov.mvikotlin.core.store.Store

/**
 * Хранилище для управления запросами на разрешения в MVI-архитектуре.
 *
 * Этот интерфейс определяет контракт для работы с разрешениями Android,
 * включая запрос, предоставление и обработку сценариев, когда пользователю
 * нужно показать обоснование для разрешения.
 */
interface PermissionsStore : Store<PermissionsStore.Intent, Unit, PermissionsStore.Label> {

    /**
     * Действия, которые можно выполнить с разрешениями.
     */
    sealed interface Intent {
        /**
         * Запрос на предоставление разрешений.
         * @property permissions Список разрешений для запроса.
         */
        class RequestPermissions(val permissions: List<String>) : Intent

        /**
         * Подтверждение предоставления разрешений.
         * @property permissions Список предоставленных разрешений.
         */
        class GrantPermissions(val permissions: List<String>) : Intent

        /**
         * Отображение диалога с обоснованием для разрешений.
         * @property permissions Список разрешений, требующих обоснования.
         */
        class ShowRationalePermissionsDialog(val permissions: List<String>) : Intent

        /**
         * Положительный ответ на запрос разрешений после показа диалога.
         * @property permissions Список разрешений для запроса.
         */
        class PositiveRationalePermissionRequest(val permissions: List<String>) : Intent
    }

    /**
     * Типы сообщений, которые могут быть отправлены из хранилища.
     */
    sealed interface Label {

        /**
         * Информация о запрашиваемых разрешениях.
         * @property permissions Список запрашиваемых разрешений.
         */
        class RequestedPermission(val permissions: List<String>) : Label

        /**
         * Лейбл с информацией о предоставленных разрешениях.
         * @property permissions Список предоставленных разрешений.
         */
        class PermissionsGranted(val permissions: List<String>) : Label

        /**
         * Лейбл с информацией о разрешениях, требующих обоснования.
         * @property permissions Список разрешений с обоснованием.
         */
        class ShowRationalePermissionsDialog(val permissions: List<String>) : Label

        /**
         * Лейбл с информацией о запросе разрешений с обоснованием.
         * @property permissions Список разрешений для запроса.
         */
        class RequestRationalePermissions(val permissions: List<String>) : Label
    }
}
