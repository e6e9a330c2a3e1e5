package ru.gardetra.sbis.design.folders.view.compact

import ru.gardetra.sbis.design.folders.data.FolderActionHandler
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.view.compact.adapter.FoldersCompactAdapter

/**
 * FoldersCompactView delegates this interface to its controller and calls setAdapter from its init
 * block. Setting the adapter through the view afterwards replaces the view's own one in the
 * controller.
 */
interface FolderCompactViewController {

    /**
     * Обработчик события раскрытия компактной "ленты папок" обратным вызовом
     *
     * @param action обратный вызов, будет вызван при раскрытии
     */
    fun onUnfold(action: () -> Unit)

    /**
     * Установить обработчик действий над папками
     *
     * @param handler - реализация обработчика
     */
    fun setActionHandler(handler: FolderActionHandler?)

    /**
     * Установить адаптер для списка папок
     *
     * @param adapter адаптер для списка папок
     */
    fun setAdapter(adapter: FoldersCompactAdapter)

    /**
     * Установить список папок
     *
     * @param folders список папок
     */
    fun setFolders(folders: List<Folder>)

    /**
     * Показать/скрыть иконку всех папок
     *
     * @param show true - показать иконку, false - скрыть иконку
     */
    fun showFolderIcon(show: Boolean)
}
