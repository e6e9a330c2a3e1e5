package ru.gardetra.sbis.toolbox_decl.linkopener.data

/** Тип документа, на который ведёт ссылка. */
enum class DocType {
    UNKNOWN,
    DOCUMENT,
    TASK_LETTER,
    CONTRACTOR,
    PERSON,
    INSTRUCTDOC,
    NECESSARY,
    TEMPLATE,
    PRINTING_TEMPLATE,
    APPLICATION_FOR_UNQUALIFIED_SIGNATURE
}
