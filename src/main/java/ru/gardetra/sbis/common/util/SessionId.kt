package ru.gardetra.sbis.common.util

import java.util.UUID

/**
 * Идентификатор сессии приложения: один на процесс, передаётся платформе при инициализации.
 */
@JvmField
val SESSION_ID: UUID = UUID.randomUUID()
