package ru.gardetra.sbis.wrhdoc.presentation.document_filter.view

import androidx.fragment.app.Fragment

/**
 * Универсальная "фабрика" "приспособленцев" для взаимодействия с обработчиками событий фрагментов.
 *
 * @see DocumentFilterActionFlyweightHandler
 * @see DocumentFilterActionDisposableFlyweight
 */
internal class DocumentFilterCommonActionFlyweightFactory {

    /**
     * creators maps a fragment class to its builder; flyweights caches one built flyweight per
     * class, reused for later fragments of that class.
     */
    private val creators: MutableMap<Class<*>, (Any) -> DocumentFilterActionFlyweightHandler> = mutableMapOf()
    private val flyweights: MutableMap<Class<*>, DocumentFilterActionFlyweightHandler> = mutableMapOf()

    /**
     * Регистрирует "приспособленца".
     *
     * @param clazz класс обслуживаемого фрагмента.
     * @param creator метод создания "приспособленца".
     *
     * @param T тип обслуживаемого фрагмента.
     * @param R конкретная реализация интерфейса [DocumentFilterActionFlyweightHandler].
     */
    fun <T, R : DocumentFilterActionFlyweightHandler> registerFlyweight(clazz: Class<T>, creator: (T) -> R) {

        // Unchecked cast; get() only passes fragments that are instances of clazz, so creator
        // still receives a T.
        @Suppress("UNCHECKED_CAST")
        creators[clazz] = creator as (Any) -> DocumentFilterActionFlyweightHandler
    }

    /**
     * Дерегистрирует "приспособленца".
     *
     * @param clazz класс обслуживаемого фрагмента.
     *
     * @param T тип обслуживаемого фрагмента.
     */
    fun <T> unregisterFlyweight(clazz: Class<T>) {

        // Only the creator is removed; a flyweight already cached for clazz stays until release().
        creators.remove(clazz)
    }

    /**
     * Получает "приспособленца".
     *
     * @param fragment фрагмент, для которого зарегистрирован "приспособленец".
     *
     * @return конкретную реализацию интерфейса [DocumentFilterActionFlyweightHandler].
     */
    fun get(fragment: Fragment): DocumentFilterActionFlyweightHandler? {
        // The first registered class the fragment is an instance of is used, so registration order
        // decides between a class and its superclass.
        val fragmentClass = creators.keys.find { it.isInstance(fragment) }

        return fragmentClass?.let { obtainFlyweight(it, fragment) }
    }

    /**
     * "Освобождает" ресурсы.
     */
    fun release() {
        // Cached flyweights are disposed before the cache is emptied, clearing their weak
        // references to fragments.
        creators.clear()
        flyweights.values.forEach {
            (it as? DocumentFilterActionDisposableFlyweight)?.dispose()
        }

        flyweights.clear()
    }

    private fun obtainFlyweight(
        flyweightClass: Class<*>,
        fragment: Fragment
    ): DocumentFilterActionFlyweightHandler {

        @Suppress("UNCHECKED_CAST")
        return if (flyweights.containsKey(flyweightClass)) {
            // A cached flyweight is re-pointed at the current fragment instance, e.g. a recreated
            // one, without calling the creator again.
            flyweights.getValue(flyweightClass).apply {
                val flyweight = this as? AbstractDocumentFilterInterfaceFlyweight<Any?>

                if (flyweight != null && flyweight.wrapped !== fragment) {
                    flyweight.wrapped = fragment
                }
            }
        } else {
            // getValue cannot miss here because flyweightClass was taken from creators.keys in
            // get().
            creators.getValue(flyweightClass).invoke(fragment).also { flyweights[flyweightClass] = it }
        }
    }
}
