package ru.gardetra.sbis.catalog_card.nom.image_selection

import android.content.Intent
import android.os.Bundle

/**
 * Добавление изображений номенклатуры: шторка источников (снимок, галерея, файлы), результат выбора и временный
 * файл снимка.
 */
interface ImageSelectorHelper : ImageSelectorMenuActionListener {

    /** Результат экрана камеры или галереи. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /** Удалить временный файл снимка. */
    fun clearTempFile()

    /** Можно ли добавлять изображения (есть шторка выбора медиа). */
    fun hasAddImagePosibility(): Boolean

    /** Восстановить ещё не обработанный снимок. */
    fun onRestoreInstanceState(savedInstanceState: Bundle?)

    /** Сохранить ещё не обработанный снимок. */
    fun onSaveInstanceState(outState: Bundle)

    /** Показать шторку источников изображений. */
    fun showAddImagesDialog()

    /** Экран, которому помощник отдаёт выбранные изображения и сообщения. */
    interface View : ImageSelectorMenuActionListener {

        /** Добавить изображения (адреса файлов). */
        fun addImages(imageUriStringList: List<String>)

        /** Показать ошибку. */
        fun showErrorDialog(message: String)

        /** Показать короткое сообщение. */
        fun showToast(message: String)
    }
}
