package ru.gardetra.sbis.wrhdoc.domain.phase

import io.reactivex.Single
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.Phase
import ru.gardetra.sbis.wrhdoc.data.model.presentation.phase.PhaseFilter

/**
 * Сервис для получения информации о стадиях регламента.
 */
interface PhaseDataService {

    /**
     * Получить список стадий документооборота
     *
     * @param filter фильтры по которым будет осуществлятся фильтрация
     * @return обсервабл со списком стадий
     */
    fun listRx(filter: PhaseFilter): Single<ListResultWrapper<Phase>>
}
