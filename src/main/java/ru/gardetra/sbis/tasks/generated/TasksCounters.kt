/*
 * Declares the native-backed service for task counters. instance() comes from native code, and the
 * nested CppProxy forwards dataRefreshed, list and refresh through a handle it owns. It releases
 * that handle once, via destroy() or finalize(). list and refresh take a TasksCountersFilter and
 * return the same result type, but their @Throws lists differ: list declares three more exception
 * types than refresh, and Java callers must handle them.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Интерфейс счетчиков задач.
 */
abstract class TasksCounters
{
    /**
     * Вернет объект, через который можно обращаться к данным.
     * @return Объект для работы со счетчиками задач.
     */
    companion object
    {
        @JvmStatic
        external fun instance(): TasksCounters
    }

    // The proxy obtains this event object with a single native call that passes nothing but the
    // handle.
    abstract fun dataRefreshed(): DataRefreshedTasksCountersEvent

    // Java callers of list must catch or declare all seven listed exceptions. refresh below
    // declares only OtherErrorsException, FatalException, CrudException and SbisException.
    @Throws(
        OtherErrorsException::class,
        FatalException::class,
        NoNetworkException::class,
        NoRightsToReadException::class,
        UnknownCloudErrorsException::class,
        CrudException::class,
        SbisException::class
    )
    abstract fun list(filter: TasksCountersFilter): ListResultOfRegistryCountersMapOfStringString

    @Throws(OtherErrorsException::class, FatalException::class, CrudException::class, SbisException::class)
    abstract fun refresh(filter: TasksCountersFilter): ListResultOfRegistryCountersMapOfStringString

    class CppProxy(
        private var nativeRef: Long
    ): TasksCounters()
    {
        private var destroyed = AtomicBoolean(false)
        init
        {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy()
        {
            // As in the other proxies, getAndSet keeps the release to at most once, even if
            // destroy() and finalize() race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
            {
                nativeDestroy(this.nativeRef)
            }
        }
        fun finalize()
        {
            destroy()
        }
        override fun dataRefreshed(): DataRefreshedTasksCountersEvent
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedTasksCountersEvent

        override fun list(filter: TasksCountersFilter): ListResultOfRegistryCountersMapOfStringString
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, filter)
        }
        private external fun native_list(nativeRef: Long, filter: TasksCountersFilter): ListResultOfRegistryCountersMapOfStringString

        override fun refresh(filter: TasksCountersFilter): ListResultOfRegistryCountersMapOfStringString
        {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, filter)
        }
        private external fun native_refresh(nativeRef: Long, filter: TasksCountersFilter): ListResultOfRegistryCountersMapOfStringString

    }
}
