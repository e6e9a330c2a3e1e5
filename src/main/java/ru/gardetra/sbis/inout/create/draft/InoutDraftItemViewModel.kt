/*
 * Base for draft item view models; subclasses implement release.
 */
package ru.gardetra.sbis.inout.create.draft

internal sealed class InoutDraftItemViewModel {

    abstract fun release()
}
