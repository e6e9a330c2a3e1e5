/*
 * Holds the container's current content creator as LiveData and a close event stream. Both outlive
 * view recreation, so a view that observes later still gets the latest content and a pending
 * close.
 */
package ru.gardetra.sbis.design.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Состояние контейнера: текущий контент и закрытие.
 */
class ContainerViewModel : ViewModel() {

    /**
     * replay = 1 hands a close emitted before collection starts to the collector that subscribes
     * later.
     */
    private val dismissEvents = MutableSharedFlow<Unit>(replay = 1, extraBufferCapacity = 1)

    private val content = MutableLiveData<ContentCreator<Content>>()

    /** Событие закрытия контейнера. */
    val onDismissContainer: SharedFlow<Unit> = dismissEvents

    /** Текущий создатель контента. */
    val contentCreator: LiveData<ContentCreator<Content>> = content

    /** Заменить контент контейнера. */
    fun showNewContent(creator: ContentCreator<Content>) {
        content.value = creator
    }

    /** Закрыть контейнер. */
    fun closeContainer() {
        dismissEvents.tryEmit(Unit)
    }
}
