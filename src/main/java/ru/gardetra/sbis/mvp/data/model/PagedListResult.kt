package ru.gardetra.sbis.mvp.data.model

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Страница списка: элементы и признак того, что за ней есть ещё данные.
 *
 * @param dataList элементы страницы
 * @param status статус команды контроллера, если есть
 * @param hasMore есть ли следующая страница
 * @param isFullyCached все ли данные страницы уже есть в кэше контроллера
 * @param metadata метаданные ответа контроллера
 */
open class PagedListResult<DATA> @JvmOverloads constructor(
    val dataList: List<DATA>,
    val status: CommandStatus?,
    val hasMore: Boolean,
    val isFullyCached: Boolean = true,
    val metadata: Map<String, String>? = null
) {

    constructor(dataList: List<DATA>, hasMore: Boolean, metadata: Map<String, String>? = null) :
        this(dataList, null, hasMore, metadata = metadata)
}
