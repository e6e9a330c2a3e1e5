package ru.gardetra.sbis.wizard.impl.state

import android.os.Parcelable

/**
 * Восстановление ранее сохранённого состояния шага.
 *
 * @see StateSaver
 * @see StateProviderRegistry
 */
interface StateRestorer<T : Parcelable> {
    /** Восстановить сохранённое состояние, null - если его нет. */
    fun restore(): T?
}
