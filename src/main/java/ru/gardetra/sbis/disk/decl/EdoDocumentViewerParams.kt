package ru.gardetra.sbis.disk.decl

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.disk.decl.context.DocviewContext
import ru.gardetra.sbis.disk.decl.context.DocviewDefaultContext
import ru.gardetra.sbis.disk.decl.documentparams.EdoDocumentParams
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Параметры документа, предназначенные для просмотра в docview для файлов
 * относящихся к документам СБИС
 *
 * @param documentParams     параметры документа
 * @param docviewContext     контекст просмотра
 * @param requiredActionsIds список идентификаторов действий
 */
@Parcelize
class EdoDocumentViewerParams @JvmOverloads constructor(
    var documentParams: EdoDocumentParams,
    val docviewContext: DocviewContext = DocviewDefaultContext(),
    val requiredActionsIds: List<Int>? = null
) : ViewerArgs {
    /**
     * The id is read from documentParams each time, so replacing documentParams changes it.
     */
    override val id: String
        get() = documentParams.id

    /**
     * Not parcelled separately: it is read from and written into documentParams, which is
     * parcelled.
     */
    @IgnoredOnParcel
    override var title: String?
        get() = documentParams.name
        set(value) {
            // A null title is stored as an empty name.
            documentParams.name = value ?: ""
        }
}
