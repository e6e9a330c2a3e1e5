/*
 * Supplies the paged face list with its paging rules; only forward paging is supported, because
 * the previous-page anchor is always null.
 */
package ru.gardetra.sbis.edo.faces.selection.di.deps

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfDocFaceMapOfStringString

/**
 * Помощник обработки страницы лиц: следующая страница начинается после последнего лица, пока контроллер сообщает о продолжении.
 */
internal class FacesResultHelper : ResultHelper<DocFace, ListResultOfDocFaceMapOfStringString> {

    /**
     * An empty page yields a null anchor through lastOrNull instead of throwing.
     */
    override fun getAnchorForNextPage(result: ListResultOfDocFaceMapOfStringString): DocFace? = result.result.lastOrNull()

    override fun getAnchorForPreviousPage(result: ListResultOfDocFaceMapOfStringString): DocFace? = null

    override fun hasNext(result: ListResultOfDocFaceMapOfStringString): Boolean = result.haveMore

    /**
     * Emptiness looks only at the page's own faces, so a page with no faces and haveMore true
     * still counts as empty.
     */
    override fun isEmpty(result: ListResultOfDocFaceMapOfStringString): Boolean = result.result.isEmpty()
}
