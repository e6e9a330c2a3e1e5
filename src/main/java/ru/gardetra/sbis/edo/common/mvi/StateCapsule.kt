package ru.gardetra.sbis.edo.common.mvi

import android.os.Bundle
import android.os.Parcelable

/** Регистрирует поставщика текущего состояния для сохранения. */
interface StateProviderRegistry<State> {
    fun register(provider: () -> State)
}

/** Восстанавливает сохранённое состояние, null если его нет. */
interface StateRestorer<State> {
    fun restore(): State?
}

/** Сохраняет состояние в Bundle. */
interface StateSaver {
    fun save(outState: Bundle)
}

/**
 * Хранит состояние экрана в Bundle под ключом [name]: восстанавливает из [bundle],
 * сохраняет то, что отдаёт зарегистрированный поставщик (если состояние Parcelable).
 */
class StateCapsule<State>(
    private val name: String,
    private val bundle: Bundle?,
) : StateProviderRegistry<State>, StateRestorer<State>, StateSaver {

    private var provider: (() -> State)? = null

    override fun register(provider: () -> State) {
        this.provider = provider
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun restore(): State? = bundle?.getParcelable<Parcelable>(name) as State?

    override fun save(outState: Bundle) {
        (provider?.invoke() as? Parcelable)?.let { outState.putParcelable(name, it) }
    }
}
