/*
 * Abstract channel for assembly-start notices, obtained from Controller.assemblyStarted;
 * subscribed callbacks receive a document UUID and artifact count.
 */
package ru.gardetra.sbis.generated

import ru.gardetra.sbis.platform.generated.Subscription

/** Начата сборка. */
abstract class AssemblyStartedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
        callback: AssemblyStartedCallback?,
    ): Subscription

    abstract fun subscribeUnmanaged(
        callback: AssemblyStartedCallback?,
    )

    companion object
}
