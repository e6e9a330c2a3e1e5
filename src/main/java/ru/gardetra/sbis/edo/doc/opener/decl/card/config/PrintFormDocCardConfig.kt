package ru.gardetra.sbis.edo.doc.opener.decl.card.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.doc.opener.decl.doc_model.DocModel

/**
 * Конфигурация прикладной карточки документа с печатной формой.
 *
 * @property docModel модель документа.
 * @property printFormAbsPath абсолютный путь к печатной форме документа.
 */
@Parcelize
class PrintFormDocCardConfig (
    val docModel: DocModel,
    val printFormAbsPath: String
) : Parcelable
