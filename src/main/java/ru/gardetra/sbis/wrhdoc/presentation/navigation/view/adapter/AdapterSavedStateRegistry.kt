package ru.gardetra.sbis.wrhdoc.presentation.navigation.view.adapter

import android.os.Parcelable

/**
 * Хранилище состояния адаптера [NavigationAdapter].
 */
interface AdapterSavedStateRegistry {

    /**
     * Получить сохранённое состояние.
     *
     * @param key ключ сохранённого состояния.
     */
    fun <T : Parcelable> get(key: String): T?

    /**
     * Сохранить данные.
     *
     * @param key ключ для поиска сохранённых данных.
     * @param parcelable данные для сохранения.
     */
    fun <T : Parcelable> put(key: String, parcelable: T?)

    /**
     * Обёртка для [AdapterSavedStateRegistry].
     */
    fun interface Provider {

        /**
         * Получить экземпляр [AdapterSavedStateRegistry].
         */
        fun get(): AdapterSavedStateRegistry
    }
}
