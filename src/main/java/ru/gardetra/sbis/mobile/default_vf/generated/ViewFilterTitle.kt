/*
 * Pairs a title string with a color scheme and compares by both; filter items, item models and
 * filter values all carry it.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

/**
 * Заголовок с цветовой схемой
 *
 */
class ViewFilterTitle {
    /**
     * Тип цветовой схемы
     *
     */
    /**
     * Тип цветовой схемы
     *
     */
     var colorScheme //Тип цветовой схемы
            : ViewFilterColorSchemeType
    /**
     * Заголовок
     *
     */
    /**
     * Заголовок
     *
     */
     var title //Заголовок
            : String

    /**
     * Constructor
     * @param colorScheme Тип цветовой схемы
     * @param title Заголовок
     */
    constructor(colorScheme: ViewFilterColorSchemeType, title: String) {
        this.colorScheme = colorScheme
        this.title = title
    }
    /**
     * The defaults are BLACK and an empty title, which ViewFilterItemModel(id) relies on for its
     * default title.
     */
    constructor() : this(
        ViewFilterColorSchemeType.BLACK, 
        ""
    ) {
    }

    override fun equals(obj: Any?): Boolean {
        return (obj is ViewFilterTitle) && (this.colorScheme == obj.colorScheme) && (this.title == obj.title)
    }

    /**
     * String hashCode depends only on content, so titles with equal text and scheme hash the same
     * even when they are different String objects.
     */
    override fun hashCode(): Int {
        var __h = 17
        __h = 31 * __h + colorScheme.hashCode()
        __h = 31 * __h + title.hashCode()
        return __h
    }

    /**
     * The default instance prints ViewFilterTitle{colorScheme=BLACK,title=}, with nothing between
     * = and }.
     */
    override fun toString(): String {
        val __sb = StringBuilder()
        __sb.append("ViewFilterTitle")
        __sb.append("{")
        __sb.append("colorScheme=").append(this.colorScheme)
        __sb.append(",").append("title=").append(this.title)
        __sb.append("}")
        return __sb.toString()
    }
}
