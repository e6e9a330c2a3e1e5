package unnamed

/**
 * Отображение, которое может отдать своё содержимое как Map только для чтения.
 */
interface MapWrapper<K, V> {

    fun asReadOnlyMap(): Map<K, V>
}
