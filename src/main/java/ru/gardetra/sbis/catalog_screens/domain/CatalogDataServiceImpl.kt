package ru.gardetra.sbis.catalog_screens.domain

import java.util.UUID

/**
 * Пустой, нулевой, UUID.
 */
internal val NIL_UUID = UUID(0, 0)
