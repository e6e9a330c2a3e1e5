/*
 * Maps the integer publication status codes 1 and 2 to enum constants. fromValue resolves a raw
 * code, and TYPE_KEY holds the key name of the status field.
 */
package ru.gardetra.sbis.notification.data.viewmodel.marketplaces

/**
 * Статус публикации.
 *
 */
enum class PublicationStatus(val value: Int) {
    /**
     * Опубликовано
     */
    PUBLISHED(1),

    /**
     * Ошибка публикации
     */
    PUBLICATION_ERROR(2);

    companion object {

        /**
         * Ключ поля статуса
         */
        const val TYPE_KEY = "status"

        /**
         * A linear scan over the constants, where any other code, such as 0 or 3, yields null.
         */
        fun fromValue(value: Int): PublicationStatus? {
            for (status in values()) {
                if (status.value == value) return status
            }
            return null
        }
    }
}
