package ru.gardetra.sbis.docflow.generated

/**
 * Цвет комментария документа.
 *
 */
enum class CommentColor {

    GREY,

    RED

}
