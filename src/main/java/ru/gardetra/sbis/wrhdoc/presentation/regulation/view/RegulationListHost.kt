package ru.gardetra.sbis.wrhdoc.presentation.regulation.view

import ru.gardetra.sbis.wrhdoc.data.model.presentation.regulation.Regulation

/**
 * Only onClickFolder must be implemented. The other callbacks default to doing nothing.
 */
interface RegulationListHost {

    /**
     * Обновить заголовок
     *
     * @param title новый заголовок
     */
    fun onUpdateTitle(title: String?) {}

    /**
     * Событие загрузки данных
     */
    fun onLoadContent() {}

    /**
     * Обработка нажатия на папку
     * @param folder папка
     */
    fun onClickFolder(folder: Regulation)

    /**
     * Обработка нажатия на элемент из списка регламентов
     * @param regulation документ
     */
    fun onClickItem(regulation: Regulation) {}
}
