package unnamed

/**
 * Строковые функции стандартной библиотеки Kotlin в виде статических методов.
 */
object StringUtils2 {

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)

    @JvmStatic
    fun repeat(text: CharSequence, count: Int): String = text.repeat(count)
}
