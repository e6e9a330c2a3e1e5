package ru.gardetra.sbis.wizard.impl.state

import android.os.Parcelable

/**
 * Регистрация поставщика состояния шага для последующего сохранения.
 *
 * @param T уровень доступа: наследник стандартного интерфейса для кратковременного сохранения данных
 *          свободно-заданной структуры.
 *
 * @see StateSaver
 * @see StateRestorer
 */
interface StateProviderRegistry<T : Parcelable> {

    /** Зарегистрировать функцию-поставщик текущего состояния, которое является ключом к восстановлению. */
    fun registerStateProvider(provider: () -> T)
}
