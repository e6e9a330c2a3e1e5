package ru.gardetra.sbis.tasks.impl.common

import androidx.lifecycle.Observer

/**
 * Кастомный Observer с обновлением, на второй приход данных, если они не изменялись.
 * Если во второй раз придет такое же значение, то будет отправлено значение false.
 */
class IsFromMeAvailableObserver(
    private val update: (isFromMeAvailable: Boolean) -> Unit,
    private val unsubscribe: (IsFromMeAvailableObserver) -> Unit
) : Observer<Boolean> {

    private companion object {
        const val MAX_EVENTS_COUNT = 2
    }

    private var lastValue: Boolean? = null
    private var eventCount = 0

    override fun onChanged(t: Boolean?) {
        // lastValue starts as null, so the first non-null value differs and is delivered at once.
        // Only a repeated value waits for the second event.
        val previousValue = lastValue
        lastValue = t ?: false
        eventCount++
        if (t != previousValue) {
            update(lastValue ?: false)
            unsubscribe(this)
        } else if (eventCount >= MAX_EVENTS_COUNT) {
            // After two events with no change, false is reported and the observer detaches.
            update(false)
            unsubscribe(this)
        }
    }
}
