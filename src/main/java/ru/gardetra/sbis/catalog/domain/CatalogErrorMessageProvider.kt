package ru.gardetra.sbis.catalog.domain

/**
 * Текст ошибки каталога для пользователя.
 */
interface CatalogErrorMessageProvider {

    /** Сообщение об ошибке [throwable]. */
    fun provideMessage(throwable: Throwable): String
}
