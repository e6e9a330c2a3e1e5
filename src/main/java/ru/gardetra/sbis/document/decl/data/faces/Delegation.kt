package ru.gardetra.sbis.document.decl.data.faces

import java.util.UUID

/**
 * Делегирование задач лицу.
 *
 * @property faceUuid идентификатор лица, которому делегированы задачи
 * @property name имя этого лица
 */
data class Delegation(
    val faceUuid: UUID,
    val name: String
)
