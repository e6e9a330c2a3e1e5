/*
 * Lists the deprecated photo shapes and maps each one to the new Shape.
 */
package ru.gardetra.sbis.design.profile.person.data

import kotlin.ReplaceWith

import ru.gardetra.sbis.design.profile_decl.person.IShape

/**
 * Форма отображаемой фотографии.
 *
 */
@Deprecated(
    "Будет удалено по https://dev.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000&client=3",
    ReplaceWith("ru.gardetra.sbis.design.profile_decl.person.Shape")
)
enum class Shape : IShape {
    /**
     * Тип фотографии - superellipse.
     */
    SUPER_ELLIPSE,

    /**
     * Тип фотографии - circle.
     */
    CIRCLE,

    /**
     * Тип фотографии - square.
     */
    SQUARE;

    /**
     * The lookup is by ordinal, so both enums must keep the same constant order. Reordering either
     * one silently swaps shapes, and a shorter new enum throws ArrayIndexOutOfBoundsException.
     */
    fun toNewShape() = ru.gardetra.sbis.design.profile_decl.person.Shape.values()[ordinal]
}
