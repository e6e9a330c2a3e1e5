package ru.gardetra.sbis.application_tools.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Основной класс делегата [androidx.lifecycle.ViewModel] и презентеров
 *
 * @property creator Функция для создания экземпляра
 * @param key Ключ в кэше, где:
 * для [ViewModel], при каждом вызове ([getValue]) создаётся и сохраняется экземпляр [VIEW_MODEL],
 * через вызов [creator] и возвращается.
 * для презентеров: идентификатор для хранения презентера в кэше
 * @param doOnCleared Функция, вызываемая перед уничтожением экземпляра [VIEW_MODEL].
 * Вызывается только если состояние фрагмента не сохраняется при пересоздании
 */
abstract class BaseArchDelegate<VIEW_MODEL>(private var creator: (() -> VIEW_MODEL)?,
                                            private val key: String? = null,
                                            private var doOnCleared: VIEW_MODEL.() -> Unit = {})
    : ReadOnlyProperty<LifecycleOwner, VIEW_MODEL>
{
    private var cachedValue: VIEW_MODEL? = null

    @Suppress("UNCHECKED_CAST")
    private fun obtainHolder(provider: ViewModelProvider, key: String?): Holder<VIEW_MODEL> {
        // Without a key, every delegate of the same subclass in one store shares a single holder.
        // Anonymous or local subclasses have no canonical name and fail here.
        val realKey = key ?: javaClass.canonicalName!!
        return provider.get(realKey, Holder::class.java) as Holder<VIEW_MODEL>
    }

    /**
     * Извлекает или создаёт экземпляр по указанному [key].
     */
    @Suppress("UNCHECKED_CAST")
    private fun createInstance(): VIEW_MODEL {

        // The store calls this factory only when it has no holder under the key. After recreation
        // the stored holder is returned and creator is never invoked.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val sample = creator!!.invoke()
                // Nulling creator lets its captured references be collected. A second create call
                // from this delegate would throw.
                creator = null // free the resources
                val instanceHolder = Holder(sample, doOnCleared)
                @Suppress("UNCHECKED_CAST")
                return instanceHolder as T
            }
        }

        return obtainHolder(getViewModelProvider(factory), key).instance as VIEW_MODEL
    }

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): VIEW_MODEL {
        // Caching skips a provider lookup on every property access. thisRef is ignored; the store
        // always comes from the constructor's owner.
        if (cachedValue == null) {
            cachedValue = createInstance()
        }
        return cachedValue!!
    }

    /**
     * Получает [ViewModelProvider] через [factory] для найденного владельца ресивера,
     * например для фрагмента.
     */
    protected abstract fun getViewModelProvider(factory: ViewModelProvider.Factory): ViewModelProvider

}
