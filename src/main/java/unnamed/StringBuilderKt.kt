/*
 * Adds vararg append overloads to StringBuilder that append each argument in order and return the
 * same builder for chaining.
 */
package unnamed

fun StringBuilder.append(vararg value: String): StringBuilder {
    value.forEach {
        append(it)
    }
    return this
}

fun StringBuilder.append(vararg value: Any): StringBuilder {
    value.forEach {
        append(it)
    }
    return this
}
