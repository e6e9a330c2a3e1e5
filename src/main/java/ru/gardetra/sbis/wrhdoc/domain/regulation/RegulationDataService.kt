package ru.gardetra.sbis.wrhdoc.domain.regulation

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.catalog_decl.catalog.ListResultWrapper
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation
import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.RegulationFilter

/**
 * Presentation-level access to regulations. Every call returns a reactive source, and the data is
 * fetched only when that source is subscribed to.
 */
interface RegulationDataService {

    /**
     * Returns the regulations matching the filter. haveMore in the result tells whether more rows
     * exist beyond this page.
     */
    fun listRx(filter: RegulationFilter): Single<ListResultWrapper<Regulation>>

    /**
     * Takes the same filter and returns the same result shape as listRx, but goes through the
     * controller's refresh call instead of list.
     */
    fun refreshRx(filter: RegulationFilter): Single<ListResultWrapper<Regulation>>

    /**
     * Позволяет получить регламенты, указав другие параметры фильтрации и не используя строку поиска
     * @param docTypes типы документов
     * @param visualRepresentations визуальные представления, которыми должен обладать регламент
     * @param notVisualRepresentations визуальные представления, которыми не должен обладать регламент
     *
     */
    fun regulationsByDocType(docTypes: Set<String>,
                             visualRepresentations: Set<UUID>? = null,
                             notVisualRepresentations: Set<UUID>? = null): Single<ListResultWrapper<Regulation>>

    /**
     * События обновления данных регламентов
     *
     * При изменении данных регламентов метод сообщает об этом подписчикам событием.
     * Событие не содержит данных конкретных сущностей, а лишь сообщает о том, что произошли
     * какие-либо изменения.
     *
     */
    fun subscribeDataRefreshEvents(): Observable<Boolean>
}
