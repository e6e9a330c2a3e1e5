/*
 * Kinds of additional field, from plain and multiline text through lists, choosers, masked inputs,
 * flags and date ranges.
 */
package ru.gardetra.sbis.regulation.generated

/**
 * Тип дополнительного поля.
 *
 */
enum class AddFieldType {

    TEXT,

    MULTILINE_TEXT,

    NUMBER,

    LIST,

    LIST_WITH_SEARCH,

    DATE,

    TIME,

    PERSON_CHOOSER,

    CONTRACTOR_CHOOSER,

    LOGICAL,

    RICH,

    MASK_SNILS,

    MASK_PHONE,

    MASK_NAME,

    MASK_IP,

    MASK_CARD,

    FLAG_GROUP,

    FLAG,

    DATERANGE

}
