package ru.gardetra.sbis.common.generated

/**
 * Направление выборки списка от опорной записи.
 */
enum class QueryDirection {
    /** К более новым. */
    TO_NEWER,
    /** К более старым. */
    TO_OLDER
}
