/*
 * Helpers that check whether a master error is critical and turn any BaseError into display text.
 */
package ru.gardetra.sbis.master.certificate.ui

import android.content.res.Resources
import unnamed.CriticalError

/**
 * True for exactly the two critical subclasses that implement CriticalError.
 */
fun isCritical(base: BaseError) = base is CriticalError

fun getStringFrom(resources: Resources, base: BaseError): String {
    // The when has no else branch, so a new BaseError subclass won't compile until it gets a
    // branch here.
    return when (base) {
        is ErrorStringRes -> {
            resources.getString(base.value)
        }
        is ErrorString -> {
            base.value
        }
        is CriticalErrorStringRes -> {
            resources.getString(base.value)
        }
        is CriticalErrorString -> {
            base.value
        }
    }
}
