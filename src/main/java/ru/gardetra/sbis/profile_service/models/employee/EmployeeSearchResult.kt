package ru.gardetra.sbis.profile_service.models.employee

import kotlin.ReplaceWith
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Результат отображения структуры сотрудников.
 *
 * @see EmployeeSearchFilter
 * @see EmployeeSearchResultItem
 * @see EmployeeFolderItem
 * @see CommandStatus
 */
data class EmployeeSearchResult(
        /**
         * Список результатов.
         */
        val result: ArrayList<EmployeeSearchResultItem>,
        /**
         * Родительский элемент.
         */
        val parent: EmployeeFolderItem?,
        /**
         * Признак наличия еще.
         */
        val hasMore: Boolean,
        @Deprecated(message = "необходимо использовать folderSyncCompleted", replaceWith = ReplaceWith("folderSyncCompleted"))
        val syncNotComplete: Boolean,
        /**
         * Признак того, что синхронизация закончилась.
         */
        val folderSyncCompleted: Boolean,
        /**
         * Статус выполнения.
         */
        val status: CommandStatus
)
