package ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Хранит результат выбора получателей и сообщает подписчикам о каждом новом результате.
 */
class RecipientSelectionResultManager {

    private val selectionDoneSubject = PublishSubject.create<RecipientSelectionResultData>()

    /** Последний результат выбора; пустой - выбора не было или он очищен. */
    @Volatile
    var selectionResult: RecipientSelectionResultData = RecipientSelectionResultData(0)
        private set

    fun getSelectionDoneObservable(): Observable<RecipientSelectionResultData> = selectionDoneSubject

    /** Сохранить новый результат [data] и сообщить о нём. */
    fun putNewData(data: RecipientSelectionResultData) {
        selectionResult = data
        selectionDoneSubject.onNext(data)
    }

    /** Очистить результат выбора. */
    fun clearSelectionResult() {
        selectionResult = RecipientSelectionResultData(0)
    }
}
