package ru.gardetra.sbis.onboarding.contract.providers.content

/**
 * Поведение страницы, когда её разрешения уже выданы.
 */
enum class SuppressBehaviour {
    /** Страница показывается как обычно. */
    NOTHING
}
