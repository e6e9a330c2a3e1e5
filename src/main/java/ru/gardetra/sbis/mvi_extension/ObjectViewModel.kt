/*
 * A ViewModel that only holds one object, obj, across configuration changes.
 */
package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.ViewModel

class ObjectViewModel<T>(val obj: T) : ViewModel() {
}
