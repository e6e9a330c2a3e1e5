package ru.gardetra.sbis.notification.di

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Класс для конфигурации нотификаций.
 */
class NotificationServiceConfiguration private constructor(
    val filterConfigurationStrategy: FilterStrategy?,
    val pushFilterConfigurationStrategy: FilterStrategy?
){
    /**
     * True only when a push filter was set and differs from the main one; without it build()
     * copies the main filter, giving false.
     */
    internal val isCustomPushConfiguration = filterConfigurationStrategy != pushFilterConfigurationStrategy

    companion object {
        /**
         * Создаёт конфигурацию нотификаций через стратегию фильтрации.
         */
        @JvmStatic
        private fun buildWithStrategy(strategy:FilterStrategy) =
            Builder().configureFilter(strategy).build()

        /**
         * Создаёт конфигурацию нотификаций с заданием типов событий, которые необходимо исключить.
         * @param types типы, исключаемые из выдачи.
         */
        @JvmStatic
        fun withExcludeTypes(vararg types: NotificationType) =
            buildWithStrategy(FilterStrategy.ExcludeFilterStrategy(*types))

        /**
         * Создаёт конфигурацию нотификаций с заданием типов событий, которые необходимо включить.
         * @param types типы, включаемые в выдачу.
         */
        @JvmStatic
        fun withIncludeTypes(vararg types: NotificationType) =
            buildWithStrategy(FilterStrategy.IncludeFilterStrategy(*types))
    }

    /**
     * Билдер конфигурации нотификаций.
     */
    class Builder {
        private var filterStrategy: FilterStrategy? = null
        private var pushFilterStrategy: FilterStrategy? = null

        fun configureFilter(strategy: FilterStrategy) = this.apply {
            filterStrategy = strategy
        }

        fun configurePushFilter(strategy: FilterStrategy) = this.apply {
            pushFilterStrategy = strategy
        }

        /**
         * A missing push filter falls back to the main filter, which itself may be null.
         */
        fun build(): NotificationServiceConfiguration = NotificationServiceConfiguration(
            filterStrategy, pushFilterStrategy ?: filterStrategy
        )

    }
}
