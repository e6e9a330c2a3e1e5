package ru.gardetra.sbis.clients_filters_feature

/**
 * Пункт фильтра клиентов.
 */
enum class FilterItemType {
    /** Мои клиенты. */
    MY,

    /** Клиенты моего отдела. */
    MY_DEPARTMENT,

    /** Клиенты других сотрудников. */
    OTHER_EMPLOYEES,

    /** Тип клиента. */
    CLIENT_TYPE,

    /** Тэги. */
    TAGS
}
