package ru.gardetra.sbis.attachments.loading.decl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.attachments.loading.decl.state.UploadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState

/**
 * Класс внутреннего описания загрузки файла (отправки на сервер).
 *
 * @param id           идентификатор загрузки.
 * @param initialState состояние загрузки.
 */
class Upload(override val id: String, initialState: UploadState) : Load() {

    /**
     * A PublishSubject sends subscribers only the states set after they subscribe, never the
     * initial one.
     */
    private val stateSubject: PublishSubject<UploadState> = PublishSubject.create()

    /** Rx-источник событий изменения состояния. Эмитит события в главном потоке. */
    val stateChangedEvents: Observable<UploadState> = stateSubject.observeOn(AndroidSchedulers.mainThread())

    /** Состояние загрузки. */
    var state: UploadState = initialState
        get() = field
        set(value) {
            // Setting an equal state emits nothing. After UploadCompleted the subject completes,
            // so later states are still stored but never emitted.
            if (field != value) {
                field = value
                stateSubject.onNext(value)
                if (field is UploadCompleted) {
                    stateSubject.onComplete()
                }
            }
        }
}
