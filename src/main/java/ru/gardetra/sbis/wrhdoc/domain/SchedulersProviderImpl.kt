/*
 * Maps the scheduler contract onto RxJava's shared io pool and the Android main-thread scheduler,
 * keeping no state of its own.
 */
package ru.gardetra.sbis.wrhdoc.domain

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SchedulersProviderImpl : SchedulersProvider {
    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun mainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
