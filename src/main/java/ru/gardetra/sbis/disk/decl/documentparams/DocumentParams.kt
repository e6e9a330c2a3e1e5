package ru.gardetra.sbis.disk.decl.documentparams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Документ диска.
 */
interface DocumentParams {

    val id: String

    val name: String

    val attributes: Attributes

    /**
     * Свойства документа.
     *
     * @property isFolder папка
     * @property previewUrl адрес превью
     * @property foreignSignsCount число чужих подписей
     * @property hasMySign подписан мной
     * @property hasMyEncrypt зашифрован мной
     * @property size размер, байты
     * @property hasRights есть права на документ
     * @property isLink ссылка
     * @property isFromBuffer документ из буфера обмена
     * @property imageWidth ширина изображения
     * @property imageHeight высота изображения
     */
    @Parcelize
    data class Attributes(
        val isFolder: Boolean,
        val previewUrl: String?,
        val foreignSignsCount: Int,
        val hasMySign: Boolean,
        val hasMyEncrypt: Boolean,
        val size: Long,
        val hasRights: Boolean,
        val isLink: Boolean,
        val isFromBuffer: Boolean = false,
        val imageWidth: Int? = null,
        val imageHeight: Int? = null
    ) : Parcelable
}
