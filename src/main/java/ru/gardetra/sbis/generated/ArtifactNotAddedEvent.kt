/*
 * Abstract channel for artifact-missing complaints, obtained from Controller.artifactNotAdded;
 * subscribed callbacks receive a document UUID, artifact name and comment.
 */
package ru.gardetra.sbis.generated

import ru.gardetra.sbis.platform.generated.Subscription

/** Жалоба на отсутствие артефакта. */
abstract class ArtifactNotAddedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(
        callback: ArtifactNotAddedCallback?,
    ): Subscription

    abstract fun subscribeUnmanaged(
        callback: ArtifactNotAddedCallback?,
    )

    companion object
}
