package ru.gardetra.sbis.clients_datasource.data

import java.util.Date
import java.util.UUID

/**
 * Опорная точка для пагинации списка клиентов.
 * Содержит минимально необходимую информацию об уже имеющейся
 * последней/первой сущности для указания границы пагинации.
 */
data class ClientsAnchor(
    val uuid: UUID?,
    val name: String,
    val isFolder: Boolean,
    val folderType: Long?,
    val interactionDate: Date?,
)
