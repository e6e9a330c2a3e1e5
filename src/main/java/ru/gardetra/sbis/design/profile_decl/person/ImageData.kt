package ru.gardetra.sbis.design.profile_decl.person

import android.os.Parcelable

import androidx.annotation.DrawableRes

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Класс для описания данных изображения.
 *
 * @property photoUrl URL загрузки изображения.
 * @property placeholder Вид заглушки изображения на время загрузки/при ошибке загрузки.
 * @property uuid UUID модели данных изображения.
 * @constructor Создает экземпляр [ImageData].
 * @param photoUrl URL загрузки изображения.
 * @param placeholder Вид заглушки изображения на время загрузки/при ошибке загрузки.
 */
@Parcelize
data class ImageData @JvmOverloads constructor(
    /**
     * URL загрузки изображения.
     */
    override val photoUrl: String?,
    /**
     * Вид заглушки изображения на время загрузки/при ошибке загрузки.
     */
    @DrawableRes
    val placeholder: Int,
    /**
     * UUID модели данных изображения
     */
    override val uuid: UUID? = null
) : PhotoData(), Parcelable
