package ru.gardetra.sbis.edo.doc.opener.decl

import kotlinx.parcelize.Parcelize

/**
 * Запрос на открытие документа по ссылке.
 *
 * @property docUrl ссылка на документ.
 * @property docTitle заголовок документа.
 * @property moduleKey исходный модуль, где производиться открытие.
 */
@Parcelize
class OpenDocByUrlRequest(
    val docUrl: String,
    val docTitle: String,
    override val moduleKey: String? = null
) : OpenDocRequest()
