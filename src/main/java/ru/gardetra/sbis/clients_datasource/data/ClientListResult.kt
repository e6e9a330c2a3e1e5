package ru.gardetra.sbis.clients_datasource.data

import ru.gardetra.sbis.clients_feature.data.CrmClient

/**
 * Результат загрузки клиентов
 *
 * @param result Загруженные клиенты
 * @param haveMore Есть ли еще клиенты в выбранном направлении за опорной точкой, соответствующие фильтру
 * @param metadata Метаданные, если доступны
 */
data class ClientListResult(
    val result: List<CrmClient>,
    val haveMore: Boolean,
    val metadata: Map<String, String>?,
)
