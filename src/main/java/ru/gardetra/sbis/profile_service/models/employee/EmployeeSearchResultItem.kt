package ru.gardetra.sbis.profile_service.models.employee

/**
 * Элемент результата отображения структуры компании.
 *
 * @see EmployeeFolderItem
 * @see EmployeeItem
 * @see EmployeePath
 */
data class EmployeeSearchResultItem(
        /**
         * Данные сотрудника.
         */
        val employee: EmployeeItem?,
        /**
         * Данные отдела.
         */
        val folder: EmployeeFolderItem?,
        /**
         * Построенный путь к элементу в структуре.
         */
        val folderPath: EmployeePath?
)
