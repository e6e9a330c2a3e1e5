package ru.gardetra.sbis.tasks.generated

/**
 * Изображение по умолчанию для элемента фильтра: инициалы и цвет фона.
 */
class FilterDefaultImage(
    /** Инициалы */
    var title: String,
    /** Цвет фона в виде hex-строки */
    var backgroundColorHex: String
) {

    constructor() : this("", "")

    override fun equals(other: Any?): Boolean {
        if (other !is FilterDefaultImage) return false
        return title == other.title && backgroundColorHex == other.backgroundColorHex
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + title.hashCode()
        result = 31 * result + backgroundColorHex.hashCode()
        return result
    }

    override fun toString(): String {
        return "FilterDefaultImage{title=$title,backgroundColorHex=$backgroundColorHex}"
    }
}
