package ru.gardetra.sbis.document.faces.toolbar

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные для отображения тайтла реестра задач.
 *
 *
 * @property photoData фото сервиса.
 * @property title название сервиса.
 * @property subtitle наименование организации созданной задачи.
 */
data class TaskRegistryToolbarTitleData(
    val title: String,
    val subtitle: String,
    val photoData: PhotoData
)
