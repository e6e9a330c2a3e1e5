package ru.gardetra.sbis.edo.doc.opener.decl.card.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel

/**
 * Конфигурация прикладной карточки документа. Базовая.
 *
 * @property docModel модель документа.
 */
@Parcelize
class DocCardConfig (
    val docModel: DocModel
) : Parcelable
