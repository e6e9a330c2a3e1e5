package ru.gardetra.sbis.profile_service.models.employee

import java.util.Date
import java.util.UUID

/**
 * Сущность для хранения данных об элементе папки для отображения в списке
 */
data class EmployeeFolderItem (
    /**
     * Идентификатор элемента
     */
    val uuid: UUID,
    /**
     * Имя
     */
    val name: String,
    /**
     * Идентификатор фейса элемента
     */
    val faceId: Long,
    /**
     * Идентификатор вышестоящей папки
     */
    val parentUuid: UUID?,
    /**
     * Путь до элемента
     */
    val path: ArrayList<String>,
    /**
     * Имя руководителя
     */
    val chiefName: String,
    /**
     * Количество сотрудников в папке
     */
    val employeesCount: Int,
    /**
     * Подсветка совпадения поиска
     */
    val highlight: ArrayList<Int>,
    /**
     * Дата увольнения
     */
    val dismissalDate: Date?,
    /**
     * Признак наличия подпапок у папки
     */
    val hasSubfolders: Boolean
)
