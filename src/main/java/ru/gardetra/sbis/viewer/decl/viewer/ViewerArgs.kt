package ru.gardetra.sbis.viewer.decl.viewer

import android.os.Parcelable

/**
 * Аргументы вьюера: по ним слайдер создаёт вьюер и находит его среди открытых.
 *
 * @property id    идентификатор просматриваемого объекта
 * @property title заголовок вьюера
 */
interface ViewerArgs : Parcelable {

    val id: String

    var title: String?
}

/**
 * Аргументы открывают один и тот же объект (совпадают идентификаторы).
 */
fun ViewerArgs.equalsById(other: ViewerArgs): Boolean = id == other.id
