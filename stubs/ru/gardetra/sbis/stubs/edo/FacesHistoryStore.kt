/*
 * Заглушка: стоит вместо истории лиц нативной библиотеки libsbis-app-controller
 * (mobile.docflow.generated.IFacesHistory) и её сервера. Какие лица сервер предлагает для выбора
 * (исполнители документа, контрагенты, исполнители перехода регламента), заносит тест (за сервер);
 * список отбирает их по виду списка, переходу, строке поиска и идентификаторам.
 */
package ru.gardetra.sbis.stubs.edo

import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryCallback
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryEvent
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryUpdateFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.mobile.docflow.generated.ListResultOfDocFaceMapOfStringString
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent

/** История лиц. */
object FacesHistoryStore : IFacesHistory() {

    private class Offer(val type: FacesListType, val regulation: UUID?, val passage: UUID?, val face: DocFace)

    private val offers = CopyOnWriteArrayList<Offer>()
    private val refreshed = NativeEvent<DataRefreshedIFacesHistoryCallback>()

    /** Лицо, которое сервер предлагает в списке вида [type] (для перехода - с его регламентом и переходом). */
    fun offer(type: FacesListType, face: DocFace, regulation: UUID? = null, passage: UUID? = null) {
        offers += Offer(type, regulation, passage, face)
        refreshed.emit { it.onEvent() }
    }

    /** Сервер больше ничего не предлагает. */
    fun clear() = offers.clear()

    override fun list(f: FacesHistoryFilter): ListResultOfDocFaceMapOfStringString {
        val text = f.search.trim().lowercase()
        val found = offers.filter { offer ->
            offer.type == f.type &&
                (f.type != FacesListType.FOR_PASSAGE || (offer.regulation == f.regulationUuid && offer.passage == f.passageUuid)) &&
                (f.faceUuids.isEmpty() || offer.face.uuid in f.faceUuids) &&
                (text.isEmpty() || offer.face.fullName.lowercase().contains(text) || offer.face.shortName.lowercase().contains(text))
        }.map { it.face }
        return ListResultOfDocFaceMapOfStringString(ArrayList(found), false, HashMap())
    }

    override fun refresh(f: FacesHistoryFilter): ListResultOfDocFaceMapOfStringString = list(f)

    override fun update(uf: FacesHistoryUpdateFilter) {
        refreshed.emit { it.onEvent() }
    }

    override fun dataRefreshed(): DataRefreshedIFacesHistoryEvent = object : DataRefreshedIFacesHistoryEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedIFacesHistoryCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedIFacesHistoryCallback?) = refreshed.subscribeUnmanaged(callback)
    }
}

@Implements(IFacesHistory::class)
class ShadowIFacesHistory {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): IFacesHistory = FacesHistoryStore
    }
}
