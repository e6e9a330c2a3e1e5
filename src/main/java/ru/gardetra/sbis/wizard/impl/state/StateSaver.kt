package ru.gardetra.sbis.wizard.impl.state

import android.os.Bundle

/**
 * Сохранение состояния шага.
 *
 * @see StateRestorer
 * @see StateProviderRegistry
 */
internal interface StateSaver {

    /** Сохранить данные в bundle дополнительных данных события, если они были ранее зарегистрированы. */
    fun saveTo(bundle: Bundle)
}
