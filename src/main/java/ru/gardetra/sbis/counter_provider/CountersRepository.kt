package ru.gardetra.sbis.counter_provider

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.common.generated.BnpCounter

/**
 * Счётчики разделов навигации по имени раздела.
 */
class CountersRepository {

    private val subject = BehaviorSubject.createDefault(emptyMap<String, BnpCounter>())

    /** Последние счётчики разделов и их изменения. */
    val counters: Observable<Map<String, BnpCounter>> = subject
}
