package ru.gardetra.sbis.attachments.ui.viewmodel.base.preview

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Источник файла превью.
 *
 * @property uri URI, по которому можно обратиться к файлу превью
 * @property cached true, если файл был кэширован
 * @property size размер превью
 */
@Parcelize
data class AttachmentPreviewSource(val uri: Uri, var cached: Boolean, val size: PreviewSize) : Parcelable
