package ru.gardetra.sbis.regulation.generated

/**
 * Направление внешнего документооборота регламента.
 *
 */
enum class DocflowDirection {

    /**
     * Нет внешнего документооборота
     */
    NONE,

    /**
     * Входящий
     */
    INCOMING,

    /**
     * Исходящий
     */
    OUTCOMING,

    /**
     * Входящий и исходящий
     */
    BOTH

}
