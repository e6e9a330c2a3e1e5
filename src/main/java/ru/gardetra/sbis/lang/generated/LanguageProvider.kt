package ru.gardetra.sbis.lang.generated

import kotlin.jvm.JvmStatic

/**
 * Языки приложения: текущий и все, на которые его можно переключить.
 */
abstract class LanguageProvider {

    /** Код текущего языка. */
    abstract fun currentLanguageIsoCode(): String

    /** Текущий язык. */
    abstract fun currentLanguageDescription(): LanguageDescription

    /** Все языки приложения. */
    abstract fun languageList(): ArrayList<LanguageDescription>

    companion object {
        /**
         * Получить экземпляр.
         */
        @JvmStatic
        external fun instance(): LanguageProvider
    }
}
