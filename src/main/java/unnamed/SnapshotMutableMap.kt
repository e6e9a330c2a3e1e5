/*
 * Combines MutableMap with MapWrapper, requiring a read-only Map view through asReadOnlyMap.
 */
package unnamed

interface SnapshotMutableMap<K, V> : MutableMap<K, V>, MapWrapper<K, V> {
    override fun asReadOnlyMap(): Map<K, V>
}
