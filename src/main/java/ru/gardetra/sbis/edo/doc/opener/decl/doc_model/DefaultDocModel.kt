package ru.gardetra.sbis.edo.doc.opener.decl.doc_model

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель документа без прикладных данных.
 */
@Parcelize
class DefaultDocModel(
    override val docUuid: UUID,
    override val docType: String,
    override val docUrl: String?,
    override val docTitle: String,
) : DocModel()
