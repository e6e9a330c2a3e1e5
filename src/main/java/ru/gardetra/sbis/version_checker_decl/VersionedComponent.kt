package ru.gardetra.sbis.version_checker_decl

/**
 * Модуль-компонент который может указать
 * какие проверки необходимо произвести для обновления.
 *
 * По умолчанию НЕ нужно проверять обновление
 */
interface VersionedComponent {

    /**
     * Стратегия проверки новой версии
     *
     * [SKIP] - Не проверять обновление версии
     * [CHECK_RECOMMENDED] - Проверять и сообщать только о рекомендуемом обновлении
     * [CHECK_CRITICAL] - Проверять о всех обновлениях
     * */
    enum class Strategy {

        /**
         * Не проверять обновление версии
         * */
        SKIP,

        /**
         * Проверять и сообщать только о рекомендуемом обновлении
         * */
        CHECK_RECOMMENDED,

        /**
         * Проверять о всех обновлениях
         * */
        CHECK_CRITICAL,
    }

    /**
     * Стратегия проверки новой версии
     * Стратегия по умолчанию [Strategy.SKIP]
     * */
    /** Нужно ли проверять версию приложения при показе компонента. */
    fun needToCheckVersion(): Boolean = true

    val versioningStrategy: Strategy
        get() = Strategy.SKIP
}
