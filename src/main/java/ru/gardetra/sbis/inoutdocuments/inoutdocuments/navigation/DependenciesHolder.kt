package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation

import androidx.annotation.MainThread

/**
 * Держатель зависимостей модуля [InOutDocumentsPlugin].
 *
 */
internal interface DependenciesHolder {

    /**
     * Интерфейс фрагмента с зависимостями модуля.
     *
     * @param T тип держателя зависимостей
     */
    @MainThread
    interface Provider<out T : DependenciesHolder> {

        /**
         * Зависимости модуля [InOutDocumentsPlugin].
         */
        val dependenciesHolder: T
    }

    /**
     * Навигатор модуля [InOutDocumentsPlugin].
     */
    @get:MainThread
    val fragmentNavigator: FragmentNavigator
}
