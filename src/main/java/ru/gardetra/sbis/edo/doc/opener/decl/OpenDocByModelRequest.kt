package ru.gardetra.sbis.edo.doc.opener.decl

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel

/**
 * Запрос на открытие документа с помощью модели документа [DocModel].
 *
 * @property docModel модель документа.
 * @property moduleKey исходный модуль, где производиться открытие.
 */
@Parcelize
class OpenDocByModelRequest(
    val docModel: DocModel,
    override val moduleKey: String? = null
) : OpenDocRequest()
