/*
 * Abstract parcelable key whose subclasses must each provide a string moduleKey.
 */
package ru.gardetra.sbis.document.decl

import android.os.Parcelable

abstract class SourceSetKey : Parcelable {
    abstract val moduleKey: String
}
