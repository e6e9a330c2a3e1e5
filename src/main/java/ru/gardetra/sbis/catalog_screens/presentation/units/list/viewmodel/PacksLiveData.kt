package ru.gardetra.sbis.catalog_screens.presentation.units.list.viewmodel

import androidx.lifecycle.LiveData
import java.util.Collections
import java.util.function.BiFunction
import java.util.function.Function
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Класс реализует [MutableMap] для управления данными реализации единиц измерения от номенклатуры.
 *
 * Параллельно устанавливает значение [LiveData] при изменении мапы.
 */
@Suppress("UnstableApiUsage")
internal class PacksLiveData (

    /**
     * Мапа с [Packs], где идентификатор номенклатуры является ключом.
     */
    private val map: MutableMap<Long, Packs>

) : LiveData<Map<Long, Packs>>(), MutableMap<Long, Packs> by map {

    /**
     * Конструктор с параметром по умолчанию.
     */
    constructor(): this(map = mutableMapOf())

    /**
     * Очищает мапу и вызывает [setValue].
     */
    override fun clear() {
        map.clear()
        // The same map instance is passed each time, so observers get the live mutable map, not a
        // snapshot. setValue runs even when nothing changed, and LiveData requires it on the main
        // thread.
        setValue(map)
    }

    /**
     * @return помещает в мапу по ключу [key] значение [value], вызывает [setValue] и возвращает предыдущее значение.
     */
    override fun put(key: Long, value: Packs): Packs? =
        map.put(key, value)
            .also { setValue(map) }

    /**
     * Добавляет все данные из мапы [from] в мапу и вызывает [setValue].
     *
     * @return Ничего.
     */
    override fun putAll(from: Map<out Long, Packs>) =
        map.putAll(from)
            .also { setValue(map) }

    /**
     * @return удаляет данные по ключу [key], вызывает [setValue] и возвращает удалённое значение.
     */
    override fun remove(key: Long): Packs? =
        map.remove(key)
            .also { setValue(map) }

    override val keys: MutableSet<Long>
        get() = Collections.unmodifiableSet(map.keys)

    override val values: MutableCollection<Packs>
        get() = Collections.unmodifiableCollection(map.values)

    override val entries: MutableSet<MutableMap.MutableEntry<Long, Packs>>
        get() = Collections.unmodifiableMap(map).entries

    // Остальные изменяющие операции не поддерживаются.

    override fun compute(
        key: Long,
        remappingFunction: BiFunction<in Long, in Packs?, out Packs?>
    ): Packs? = unsupportedOperation()

    /**
     * These mutators throw so that no change can reach the map without setValue notifying
     * observers.
     */
    override fun computeIfAbsent(
        key: Long,
        mappingFunction: Function<in Long, out Packs>
    ): Packs = unsupportedOperation()

    override fun computeIfPresent(
        key: Long,
        remappingFunction: BiFunction<in Long, in Packs, out Packs?>
    ): Packs? = unsupportedOperation()

    override fun merge(
        key: Long,
        value: Packs,
        remappingFunction: BiFunction<in Packs, in Packs, out Packs?>
    ): Packs? = unsupportedOperation()

    override fun putIfAbsent(key: Long, value: Packs): Packs? = unsupportedOperation()

    override fun replace(key: Long, oldValue: Packs, newValue: Packs): Boolean = unsupportedOperation()

    override fun replace(key: Long, value: Packs): Packs? = unsupportedOperation()

    override fun remove(key: Long, value: Packs): Boolean = unsupportedOperation()

    override fun replaceAll(function: BiFunction<in Long, in Packs, out Packs>) {
        // The type argument is explicit because a statement gives T nothing to infer from.
        unsupportedOperation<Unit>()
    }

    /**
     * unsupportedOperation never returns. T only lets the throw fit any declared return type.
     */
    companion object {

        /**
         * Бросает [UnsupportedOperationException] для неподдерживаемой операции.
         */
        fun <T : Any> unsupportedOperation(): T = throw UnsupportedOperationException()
    }

}
