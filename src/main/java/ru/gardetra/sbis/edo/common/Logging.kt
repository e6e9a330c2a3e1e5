/*
 * Writes a debug message through Timber under the given tag.
 */
package ru.gardetra.sbis.edo.common

import timber.log.Timber

internal fun log(tag: String, message: String) {
    Timber.tag(tag).d(message)
}
