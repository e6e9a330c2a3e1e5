/*
 * Base class for a listener of DocumentModelReadChangedArgs events, optionally labelled by a name.
 */
package ru.gardetra.sbis.mobile.documents.generated

abstract class ReadChangedCallback @JvmOverloads constructor(public val name: String = "") {
  public fun name(): String = name

  public abstract fun onEvent(args: DocumentModelReadChangedArgs): Unit

  companion object
}
