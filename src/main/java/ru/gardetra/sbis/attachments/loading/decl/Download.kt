package ru.gardetra.sbis.attachments.loading.decl

import io.reactivex.Observable
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState

/**
 * Класс внутреннего описания загрузки файла (скачивания на устройство).
 *
 * @param id                 идентификатор загрузки.
 * @param state              состояние загрузки.
 * @param stateChangedEvents Rx-источник событий изменения состояния.
 */
class Download(override val id: String,
                         state: DownloadState,
                         val stateChangedEvents: Observable<DownloadState>)
    : Load() {

    /**
     * Состояние загрузки.
     */
    var state: DownloadState = state
        set(value) {
            // Setting the state emits nothing. Change events come only from stateChangedEvents,
            // which the constructor caller supplies.
            field = value
        }
}
