/*
 * Returns the receiver as a DocumentSignDelegate when it implements one. Otherwise it logs an
 * IllegalStateException via Timber and returns a StubDelegate, so callers never get null.
 */
package ru.gardetra.sbis.crypto_operation.ui

import androidx.lifecycle.LifecycleOwner

import timber.log.Timber

internal fun LifecycleOwner.provideDocumentSignDelegate(): DocumentSignDelegate {
    val delegate = this as? DocumentSignDelegate
    if (delegate == null) {
        Timber.e(
            IllegalStateException(
                "${this::class.java.canonicalName} for document sign should implement " +
                        "DocumentSignDelegate, but it doesn't"
            )
        )
        return StubDelegate()
    }
    return delegate
}
