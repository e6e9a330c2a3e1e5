package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import java.util.UUID

/**
 * Текущая папка регламентов.
 *
 * @property id Идентификатор.
 * @property title Название.
 * @property parentFolder Родительская папка.
 */
data class RegulationsFolder(val id: UUID, val title: String, val parentFolder: RegulationsFolder?)
