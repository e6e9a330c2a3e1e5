package ru.gardetra.sbis.toolbox_decl.linkopener.data

/** Подтип документа, на который ведёт ссылка. */
enum class LinkDocSubtype {
    UNKNOWN,
    REVIEW_ITEM,
    TASK_REQUIREMENTS
}
