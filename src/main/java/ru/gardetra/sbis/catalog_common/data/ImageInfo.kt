package ru.gardetra.sbis.catalog_common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация об изображении номенклатуры
 *
 * @param imageId идентификатор изображения
 * @param isDeletable Признак "изображение можно удалить".
 * @param fullUrl Адрес полного изображения.
 * @param title Заголовок изображения.
 */
@Parcelize
data class ImageInfo(
    val imageId: String?,
    val isDeletable: Boolean?,
    val fullUrl: String?,
    val title: String?
) : Parcelable
