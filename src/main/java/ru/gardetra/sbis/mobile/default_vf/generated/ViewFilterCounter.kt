/*
 * Pairs a color scheme with a numeric count and compares them by both values; the no-argument
 * constructor gives BLACK and 0.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

/**
 * Модель счетчика
 *
 */
class ViewFilterCounter {
    /**
     * Цветовая схема
     *
     */
    /**
     * Цветовая схема
     *
     */
     var colorScheme //Цветовая схема
            : ViewFilterColorSchemeType
    /**
     * Счетчик
     *
     */
    /**
     * Счетчик
     *
     */
     var counter //Счетчик
            : Long

    /**
     * Constructor
     * @param colorScheme Цветовая схема
     * @param counter Счетчик
     */
    constructor(colorScheme: ViewFilterColorSchemeType, counter: Long) {
        this.colorScheme = colorScheme
        this.counter = counter
    }
    constructor() : this(
        ViewFilterColorSchemeType.BLACK, 
        0
    ) {
    }

    override fun equals(obj: Any?): Boolean {
        return (obj is ViewFilterCounter) && (this.colorScheme == obj.colorScheme) && (this.counter == obj.counter)
    }

    /**
     * This uses the same 17/31 fold, colorScheme first and then counter. Long.hashCode combines
     * the high and low 32 bits, so a counter of 0 adds 0.
     */
    override fun hashCode(): Int {
        var __h = 17
        __h = 31 * __h + colorScheme.hashCode()
        __h = 31 * __h + counter.hashCode()
        return __h
    }

    /**
     * Prints both fields inside braces; the default instance gives
     * ViewFilterCounter{colorScheme=BLACK,counter=0}.
     */
    override fun toString(): String {
        val __sb = StringBuilder()
        __sb.append("ViewFilterCounter")
        __sb.append("{")
        __sb.append("colorScheme=").append(this.colorScheme)
        __sb.append(",").append("counter=").append(this.counter)
        __sb.append("}")
        return __sb.toString()
    }
}
