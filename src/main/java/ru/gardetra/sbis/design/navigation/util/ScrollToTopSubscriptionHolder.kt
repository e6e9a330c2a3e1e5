/*
 * Carries scroll-to-top requests process-wide as string tags: callers emit a tag, and collectors
 * receive it through a shared flow or LiveData.
 */
package ru.gardetra.sbis.design.navigation.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.jvm.JvmOverloads

internal object ScrollToTopSubscriptionHolder {

    /**
     * With no replay and DROP_OLDEST, emit never suspends: a slow collector loses the oldest
     * pending tag, and tags sent while nobody collects are lost.
     */
    private val mutableEvents = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val event: SharedFlow<String> = mutableEvents.asSharedFlow()

    suspend fun emitEvent(tag: String) {
        mutableEvents.emit(tag)
    }

    @JvmOverloads
    fun getEventLiveData(context: CoroutineContext = EmptyCoroutineContext): LiveData<String> {
        // Each call creates a new LiveData that collects only while it has active observers.
        return event.asLiveData(context)
    }
}
