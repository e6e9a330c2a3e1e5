package ru.gardetra.sbis.list.base.domain.entity

import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Преобразует результаты сервиса по загруженным страницам в ячейки списка.
 *
 * @param SERVICE_RESULT результат сервиса для одной страницы
 */
interface Mapper<SERVICE_RESULT> {

    /** Ячейки по страницам [from] (по порядку страниц). */
    fun map(from: List<SERVICE_RESULT>): ListData
}
