package ru.gardetra.sbis.warehouse.data

import java.util.UUID

/**
 * Опциональный uuid.
 *
 * @property uuid uuid
 */
data class OptionalUUID(val uuid: UUID?)
