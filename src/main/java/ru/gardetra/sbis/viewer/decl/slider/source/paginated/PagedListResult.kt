package ru.gardetra.sbis.viewer.decl.slider.source.paginated

/**
 * Представляет результат загрузки одной страницы данных в постраничном режиме получения списка вьюверов.
 * @param dataList список загруженных данных
 * @param hasMore признак того, что есть еще данные.
 * @param metaData метаданные
 */
data class PagedListResult<out DATA>(
    val dataList: List<DATA>,
    val hasMore: Boolean,
    val metaData: Map<String, String>
)
