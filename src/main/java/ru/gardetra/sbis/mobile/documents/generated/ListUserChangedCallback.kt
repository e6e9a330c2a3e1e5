/*
 * Base class for a listener of ListUserChangedArgs events, optionally labelled by a name.
 */
package ru.gardetra.sbis.mobile.documents.generated

abstract class ListUserChangedCallback @JvmOverloads constructor(public val name: String = "") {
  public fun name(): String = name

  public abstract fun onEvent(args: ListUserChangedArgs): Unit

  companion object
}
