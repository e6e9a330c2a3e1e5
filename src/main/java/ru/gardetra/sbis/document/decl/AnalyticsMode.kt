package ru.gardetra.sbis.document.decl

/**
 * Режим использования аналитики для отладки или сбора метрик.
 */
enum class AnalyticsMode {
    /**
     * Режим использования аналитики Firebase.
     */
    FIREBASE,

    /**
     * Режим отладочной аналитики.
     */
    DEBUG,

    /**
     * Режим, когда аналитика используется, как в DEBUG так и в FIREBASE.
     */
    ALL,

    /**
     * Режим, когда аналитика не используется.
     */
    NONE
}
