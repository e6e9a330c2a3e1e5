package ru.gardetra.sbis.mobile.docflow.generated

/**
 * Назначение списка лиц.
 *
 */
enum class FacesListType {

    /**
     * Обычный список лиц
     */
    DEFAULT,

    /**
     * Лица для перехода
     */
    FOR_PASSAGE,

    /**
     * Лица для настройки исполнителей
     */
    FOR_SETTING_EXECUTORS,

    /**
     * Лица для настройки контрагентов
     */
    FOR_SETTING_CONTRACTORS

}
