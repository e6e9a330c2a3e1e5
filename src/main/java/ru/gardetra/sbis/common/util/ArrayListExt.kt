package ru.gardetra.sbis.common.util

/** Коллекция как [ArrayList]: сама, если уже им является, иначе копия. */
fun <T> Collection<T>.asArrayList(): ArrayList<T> = this as? ArrayList<T> ?: ArrayList(this)

/**
 * [asArrayList] в виде статического метода.
 */
object ArrayListExt {

    @JvmStatic
    fun <T> asArrayList(collection: Collection<T>): ArrayList<T> = collection.asArrayList()
}
