package ru.gardetra.sbis.catalog_screens.presentation.folder.viewModel

/**
 * Действия пользователя на экране папки.
 */
interface Listener {

    /** Нажата кнопка "назад"; true - нажатие обработано. */
    fun onBackPressed(): Boolean

    fun onClickChoiceClassifier()

    fun onClickClose()

    fun onClickForceCloseFolder()

    fun onClickResetClassifier()

    fun onClickResetFolderName()

    fun onClickSaveFolder()
}
