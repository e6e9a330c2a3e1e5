package ru.gardetra.sbis.clients_views.tags

/**
 * Возвращает [TagStyle] по его порядковому номеру или `null`, если номер вне диапазона.
 */
internal fun tagStyleOfOrdinal(ordinal: Int): TagStyle? = TagStyle.values().getOrNull(ordinal)

/**
 * Создаёт [TagViewModel] со стилем фона ([TagStyle]).
 *
 * @param name текст тэга.
 * @param style цвет фона.
 * @param forceDarkText Использовать ли тёмный текст; если `null`, определяется через [darkTextOfStyle].
 *
 * @return Модель тэга.
 */
internal fun tagViewModelOf(
    name: String,
    style: TagStyle,
    forceDarkText: Boolean? = null
): TagViewModel = TagViewModel(
    name = name,
    style = style,
    isDarkText = forceDarkText ?: style.darkTextOfStyle()
)
