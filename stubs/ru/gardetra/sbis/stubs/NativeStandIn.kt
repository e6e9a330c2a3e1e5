/*
 * Заглушка: стоит вместо нативной библиотеки контроллера (libsbis-app-controller) и её сервера.
 *
 * Классы *.generated - Java-сторона нативного контроллера: статические `external fun` (обычно
 * `instance()`) и методы native_* классов CppProxy. На хосте (Robolectric) их реализуют тени
 * (shadows) из stubs/, а работу делают классы в памяти, написанные на Kotlin.
 *
 * Как подключить контроллер (одна тень + её хранилище в памяти):
 * 1. Хранилище: `object FooStore : Foo()` (Foo - абстрактный класс из *.generated) реализует
 *    вызываемые методы Foo над [NativeTable] (создание, чтение, изменение, удаление, список по
 *    фильтру, счётчики) и [NativeEvent] (события dataRefreshed и т. п.).
 * 2. Тень статического входа:
 *        @Implements(Foo::class)
 *        class ShadowFoo {
 *            companion object {
 *                @JvmStatic @Implementation
 *                fun instance(): Foo = FooStore
 *            }
 *        }
 *    Из Kotlin и из Java `Foo.instance()` приходит в статический метод внешнего класса, поэтому
 *    одна тень служит обоим.
 * 3. Имя тени - в `shadows=` файла src/test/resources/robolectric.properties (через запятую).
 *    Этот же файл читает и запуск приложения (JUnitCore под Robolectric), так что тени действуют
 *    и в тестах, и при запуске. Класс с тенью Robolectric инструментирует сам.
 * Хранилище - подкласс Foo, поэтому CppProxy на хосте не создаётся. Если вызывающий код сам строит
 * CppProxy, его методы native_* затеняются так же: `@Implements(Foo.CppProxy::class)` и
 * `@Implementation fun native_get(nativeRef: Long, ...)`.
 * Параметры теней, которые хост может передать как null, объявляются nullable: иначе Kotlin
 * проверит их и бросит NPE.
 */
package ru.gardetra.sbis.stubs

import java.util.concurrent.CopyOnWriteArrayList
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие контроллера: подписки и их доставка.
 *
 * @param C тип обратного вызова (…Callback из *.generated)
 */
class NativeEvent<C : Any> {

    private val subscriptions = CopyOnWriteArrayList<Entry>()

    private inner class Entry(val callback: C?) : Subscription() {
        @Volatile
        var enabled = true

        override fun enable() {
            enabled = true
        }

        override fun disable() {
            enabled = false
        }

        override fun dispose() {
            subscriptions.remove(this)
        }
    }

    fun hasSubscriptions(): Boolean = subscriptions.isNotEmpty()

    fun subscribe(callback: C?): Subscription = Entry(callback).also { subscriptions.add(it) }

    /** Подписка без управления: живёт, пока живёт событие. */
    fun subscribeUnmanaged(callback: C?) {
        subscribe(callback)
    }

    /** Доставить событие всем включённым подпискам; false, если включённых подписок нет. */
    fun emit(deliver: (C) -> Unit): Boolean {
        var delivered = false
        subscriptions.forEach { entry -> entry.callback?.takeIf { entry.enabled }?.let { deliver(it); delivered = true } }
        return delivered
    }
}

/**
 * Таблица записей контроллера в памяти.
 *
 * @param K тип ключа записи
 * @param V тип записи
 * @param key ключ записи
 */
class NativeTable<K : Any, V : Any>(private val key: (V) -> K) {

    private val records = LinkedHashMap<K, V>()

    /** Событие изменения данных таблицы. */
    val changed = NativeEvent<() -> Unit>()

    fun create(record: V): V {
        synchronized(this) { check(records.putIfAbsent(key(record), record) == null) { "Record ${key(record)} already exists" } }
        notifyChanged()
        return record
    }

    @Synchronized
    fun read(id: K): V? = records[id]

    fun update(record: V): V {
        synchronized(this) {
            check(records.containsKey(key(record))) { "Record ${key(record)} not found" }
            records[key(record)] = record
        }
        notifyChanged()
        return record
    }

    fun delete(id: K): Boolean = synchronized(this) { records.remove(id) != null }.also { if (it) notifyChanged() }

    /** Записи, подходящие под [filter], в порядке добавления. */
    @Synchronized
    fun list(filter: (V) -> Boolean = { true }): List<V> = records.values.filter(filter)

    /** Число записей, подходящих под [filter]. */
    @Synchronized
    fun count(filter: (V) -> Boolean = { true }): Int = records.values.count(filter)

    /** Подписчики узнают об изменении вне блокировки таблицы: их код может ждать потока, который читает таблицу. */
    private fun notifyChanged() = changed.emit { it() }
}
