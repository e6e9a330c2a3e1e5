package ru.gardetra.sbis.document.decl.data.attachments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ответственный за редакцию файла вложения.
 *
 * @property photoId    идентификатор фото
 * @property profileId  идентификатор профиля
 * @property name       имя
 * @property department подразделение
 */
@Parcelize
data class FileInfoResponsibleInfo(
    val photoId: String?,
    val profileId: String?,
    val name: String?,
    val department: String?
) : Parcelable
