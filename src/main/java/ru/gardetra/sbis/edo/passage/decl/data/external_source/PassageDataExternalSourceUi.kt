package ru.gardetra.sbis.edo.passage.decl.data.external_source

import androidx.fragment.app.FragmentManager

/**
 * UI вариант сервис-локатора задачи для получения данных создаваемого маршрута.
 */
interface PassageDataExternalSourceUi : PassageDataExternalSource {

    /**
     * Задать [FragmentManager] для дальнейшего использования.
     *
     * @param fragmentManager подготовленный к использованию.
     */
    fun setFragmentManager(fragmentManager: FragmentManager)

    /**
     * Удалить [FragmentManager] из дальнейшего использования.
     */
    fun removeFragmentManager()
}
