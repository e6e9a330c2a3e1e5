package ru.gardetra.sbis.profiles.generated

/**
 * Оформление заглушки фото персоны: инициалы и цвет фона.
 */
class PersonDecoration(
    var initials: String = "",
    var backgroundColorHex: String? = null
)
