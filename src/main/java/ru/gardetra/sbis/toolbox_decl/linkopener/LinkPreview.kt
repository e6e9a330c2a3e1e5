package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Данные о документе, разобранные из ссылки.
 */
interface LinkPreview {

    /** Ссылка. */
    val href: String

    /** Идентификатор документа из ссылки. */
    val docUuid: String

    /** Тип документа. */
    val docType: DocType

    /** Подтип документа. */
    val docSubtype: LinkDocSubtype

    /** Подтип документа, как он записан в ссылке. */
    val rawDocSubtype: String

    /** Ссылка пришла из интента (извне приложения). */
    val isIntentSource: Boolean

    /** Заголовок документа. */
    val title: String
}
