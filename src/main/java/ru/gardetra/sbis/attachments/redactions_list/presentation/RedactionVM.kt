package ru.gardetra.sbis.attachments.redactions_list.presentation

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * View-модель редакции вложения.
 *
 * @property creatorInfo данные автора редакции для фото.
 * @property name        имя автора.
 * @property owner       подразделение автора.
 * @property date        дата изменения.
 * @property size        размер файла редакции.
 */
class RedactionVM(
    uuid: String,
    viewType: Int,
    val creatorInfo: PhotoData,
    val name: String,
    val owner: String,
    val date: String,
    val size: String
) : UiListItem(uuid, viewType)
