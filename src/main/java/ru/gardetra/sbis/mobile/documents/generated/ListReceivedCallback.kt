/*
 * Base class for a listener of ListReceivedArgs events, optionally labelled by a name.
 */
package ru.gardetra.sbis.mobile.documents.generated

abstract class ListReceivedCallback @JvmOverloads constructor(public val name: String = "") {
  public fun name(): String = name

  public abstract fun onEvent(args: ListReceivedArgs): Unit

  companion object
}
