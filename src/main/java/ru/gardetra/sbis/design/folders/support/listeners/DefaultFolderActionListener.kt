package ru.gardetra.sbis.design.folders.support.listeners

import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.model.Folder

/**
 * Обработчик действий над папками, который ничего не делает: наследники переопределяют нужное.
 */
open class DefaultFolderActionListener : FolderActionHandler {

    override fun opened(folder: Folder) = Unit

    override fun additionalCommandTitleClicked() = Unit

    override fun additionalCommandIconClicked() = Unit
}
