package ru.gardetra.sbis.edo.faces.selection.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Конфигурация фрагмента для выбора лиц.
 *
 * @param type тип выбора лиц (контрагенты или исполнители документа/этапа регламента)
 * @param isSingleSelection признак одиночного выбора (если true, то только одного, если false – то множественный)
 * @param selectedFaces список выбранных лиц (контрагентов или исполнителей документа/этапа регламента)
 */
@Parcelize
class EdoFacesSelectionConfig(
    val type: EdoFacesSelectionType,
    val isSingleSelection: Boolean,
    val selectedFaces: List<DocFace>? = null
) : Parcelable
