/*
 * Lists the nine mark kinds, from colours to CLOSE_EDITING.
 */
package ru.gardetra.sbis.docflow.generated

/**
 * Тип отметки документа.
 *
 */
enum class MarkType {

    RED,

    BLUE,

    GREEN,

    YELLOW,

    PLUS,

    NOTE,

    MAX,

    IMPORTANT,

    CLOSE_EDITING

}
