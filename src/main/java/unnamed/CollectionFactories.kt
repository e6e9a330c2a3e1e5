package unnamed

/**
 * Создание списков функциями стандартной библиотеки Kotlin.
 */
object ListFactory {

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()
}

/**
 * Создание множеств функциями стандартной библиотеки Kotlin.
 */
object SetFactory {

    @JvmStatic
    fun <T> setOf(vararg elements: T): Set<T> = elements.toSet()
}

/**
 * Пустые множества стандартной библиотеки Kotlin.
 */
object SetFactory2 {

    @JvmStatic
    fun <T> emptySet(): Set<T> = kotlin.collections.emptySet()
}
