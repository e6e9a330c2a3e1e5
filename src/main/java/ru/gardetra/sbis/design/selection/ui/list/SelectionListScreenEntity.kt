package ru.gardetra.sbis.design.selection.ui.list

import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity

/**
 * Модель экрана списка выбора: страницы результатов сервиса хранит [pagingEntity].
 *
 * @param SERVICE_RESULT тип результата загрузки данных сервисом
 * @param FILTER тип фильтра
 * @param ANCHOR тип границ для постраничной загрузки
 */
internal open class SelectionListScreenEntity<SERVICE_RESULT, FILTER, ANCHOR>(
    private val pagingEntity: PagingEntity<ANCHOR, SERVICE_RESULT, FILTER>
) : PagingListScreenEntity<FILTER> by pagingEntity {

    /** Записать результат [result] страницы с номером [pageNumber]. */
    fun update(pageNumber: Int, result: SERVICE_RESULT) = pagingEntity.update(pageNumber, result)
}
