package ru.gardetra.sbis.disk.decl.documentparams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Локальные идентификаторы документа на устройстве (записи вложения в контроллере).
 *
 * @property id числовой идентификатор вложения
 * @property redId числовой идентификатор редакции
 */
@Parcelize
data class DocumentLocalIds(val id: Long, val redId: Long) : Parcelable
