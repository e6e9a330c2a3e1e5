package ru.gardetra.sbis.wizard.impl.state

import android.os.Bundle
import android.os.Parcelable

/**
 * Объект, инкапсулирующий собственную вложеннаю часть общего bundle события шага и гарантирующий корректности
 * взаимодействия разных интерфейсов с ней.
 *
 * Порядок использования: создание - сохранение - восстановление.
 *
 * @param savedBundle сохраненный ранее bundle дополнительных данных события шага.
 * @param key ключ, по которому инкапсулированные данные сохранены в bundle
 *
 * @param T уровень доступа для обоих интерфейсов: наследник [Parcelable].
 */
internal class StateCapsule<T : Parcelable>(val key: String, private var savedBundle: Bundle?) :
    StateProviderRegistry<T>, StateSaver, StateRestorer<T> {

    /** Функция-поставщик текущего состояния шага. */
    private var stateProvider: (() -> T)? = null

    /**
     * Each call replaces the previous provider, so only the latest registered one is used by
     * saveTo.
     */
    override fun registerStateProvider(provider: () -> T) {
        stateProvider = provider
    }

    /**
     * Writes nothing when no provider was registered, leaving the bundle without this key.
     */
    override fun saveTo(bundle: Bundle) {
        stateProvider?.let { bundle.putParcelable(key, it.invoke()) }
    }

    override fun restore(): T? = if (savedBundle != null) {
        val state: T? = savedBundle?.getParcelable(key)
        // Clearing the bundle makes restore one-shot: a second call returns null even if the key
        // was present.
        savedBundle = null
        state
    } else {
        null
    }
}
