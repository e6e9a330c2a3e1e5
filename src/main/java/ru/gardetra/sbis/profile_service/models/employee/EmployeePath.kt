package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Путь к элементу в структуре.
 *
 * @see EmployeeFolderItem
 */
data class EmployeePath(
        /**
         * Идентификатор пути.
         */
        val uuid: UUID = UUID.randomUUID(),
        /**
         * Папки элемента структуры.
         */
        val folders: List<EmployeeFolderItem>
)
