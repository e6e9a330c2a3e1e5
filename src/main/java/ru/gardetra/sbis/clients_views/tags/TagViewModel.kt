package ru.gardetra.sbis.clients_views.tags

/**
 * Модель для отображения тега.
 *
 * @property name     Текст для отображения в теге
 * @property style    [TagStyle]
 * @property isDarkText Цвет текста в теге зависит от этого параметра.
 */
data class TagViewModel(
    val name: String,
    val style: TagStyle,
    val isDarkText: Boolean
) {
    /**
     * Prints all three properties in the generated data class format.
     */
    override fun toString(): String = "TagViewModel(name=$name, style=$style, isDarkText=$isDarkText)"

}
