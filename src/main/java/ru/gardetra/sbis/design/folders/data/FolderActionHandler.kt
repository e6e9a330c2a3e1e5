package ru.gardetra.sbis.design.folders.data

import ru.gardetra.sbis.design.folders.data.model.Folder

/**
 * Обработчик действий над папками.
 */
interface FolderActionHandler {

    /** Пользователь открыл папку [folder]. */
    fun opened(folder: Folder)

    /** Нажат заголовок дополнительной команды. */
    fun additionalCommandTitleClicked()

    /** Нажата иконка дополнительной команды. */
    fun additionalCommandIconClicked()
}

/**
 * Обработчик нажатия кнопки «Ещё».
 */
fun interface MoreClickHandler {
    fun onMoreClicked()
}
