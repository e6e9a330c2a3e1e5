package ru.gardetra.sbis.design.profile_decl.person

/** Форма изображения персоны. */
enum class Shape : IShape {
    SUPER_ELLIPSE,
    CIRCLE,
    SQUARE
}
