package ru.gardetra.sbis.notification.di

import ru.gardetra.sbis.info_decl.model.NotificationType

/**
 * Класс, отвечающий за стратегию фильтрации событий.
 */
sealed class FilterStrategy(private val types: Array<out NotificationType>) {
    /**
     * Стратегия исключающего фильтра нотификаций.
     */
    class ExcludeFilterStrategy(vararg types: NotificationType): FilterStrategy(types)

    /**
     * Стратегия включающего фильтра нотификаций.
     */
    class IncludeFilterStrategy(vararg types: NotificationType): FilterStrategy(types)

    /**
     * Проверяет, попадает ли тип под стратегию этого фильтра.
     */
    private fun containsType(type: NotificationType) = types.contains(type)

    /**
     * Возвращает набор числовых значений типов фильтра.
     */
    fun getNotificationTypes(): HashSet<Int> = HashSet<Int>(types.size).apply {
        /**
         * Duplicate types in the vararg collapse into one value.
         */
        for (type in types) {
            add(type.value)
        }
    }

    /**
     * Проверяет, стоит ли требовать соответствующий тип.
     */
    fun require(type: NotificationType) = when(this) {
        is IncludeFilterStrategy -> containsType(type)
        is ExcludeFilterStrategy -> !containsType(type)
    }

    /**
     * Include and exclude strategies over the same types are unequal because the class is
     * compared; types are compared in order, so a reordered array is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterStrategy

        if (!types.contentEquals(other.types)) return false

        return true
    }

    /**
     * Ignores the class, so include and exclude with the same types share a hash.
     */
    override fun hashCode(): Int {
        return types.contentHashCode()
    }


}
