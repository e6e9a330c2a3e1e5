package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Данные по фильтру поиска сотрудников.
 *
 * @see EmployeeSearchResult
 * @see EmployeeType
 */
data class EmployeeSearchFilter(
        /**
         * Идентификатор партнера.
         */
        val partner: Long?,
        /**
         * Идентификатор родительского элемента.
         */
        val parentUuid: UUID?,
        /**
         * Строка для поиска.
         */
        val searchString: String?,
        /**
         * Тип фильтра организации.
         */
        val type: EmployeeType,
        /**
         * Искать с позиции.
         */
        val from: Int,
        /**
         * Количество элементов для поиска.
         */
        val count: Int,
        /**
         * Запускать ли периодическую синхронизацию.
         */
        var startRegularSync: Boolean,
        /**
         * Только сотрудники с доступом СБИС.
         */
        var onlyWithAccess: Boolean,
        /**
         * список исключаемых из списка сотрудников uuid'ов
         */
        val excludedProfileUuids: ArrayList<UUID>?
)
