package ru.gardetra.sbis.edo.passage.decl.mass_passage

import androidx.fragment.app.FragmentManager

/**
 * Компонент массового направления маршрута согласованным получателям.
 */
interface MassPassagesComponent {

    /**
     * Начать работу. Получить документы и начать отправку маршрутов.
     *
     * @param fragmentManager [FragmentManager] для операций с фрагментами.
     * @param config конфигурация.
     */
    fun start(fragmentManager: FragmentManager, config: MassPassagesConfig)
}
