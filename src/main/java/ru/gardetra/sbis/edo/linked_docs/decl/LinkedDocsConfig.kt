package ru.gardetra.sbis.edo.linked_docs.decl

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.LinkedDocument

/**
 * Конфиг.
 *
 * @property documentUuid UUID док-та.
 * @property linkedDocs связанные документы.
 */
@Parcelize
data class LinkedDocsConfig(
    val documentUuid: UUID,
    val linkedDocs: List<LinkedDocument>
) : Parcelable
