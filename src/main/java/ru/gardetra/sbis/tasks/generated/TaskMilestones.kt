/*
 * Exposes task milestones to Kotlin callers: a data-refresh event, an availability check, and
 * listing or refreshing milestones by an optional filter. CppProxy implements every operation by
 * passing its stored native handle to a matching external function. Each call first asserts the
 * proxy has not been destroyed. destroy() must release the handle exactly once, and finalize()
 * falls back to it. Callers get an instance from the external companion function instance().
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException

abstract class TaskMilestones {

    abstract fun dataRefreshed(): DataRefreshedTaskMilestonesEvent

    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    abstract fun isMilestonesAvailable(): Boolean

    @Throws(OtherErrorsException::class, FatalException::class, NoNetworkException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class)
    abstract fun list(filter: ListFilterForTaskMilestonesFactory?): ListResultOfTaskMilestoneMapOfStringString

    @Throws(OtherErrorsException::class, FatalException::class, CrudException::class, SbisException::class)
    abstract fun refresh(filter: ListFilterForTaskMilestonesFactory?): ListResultOfTaskMilestoneMapOfStringString

    /**
     * The handle is a non-zero Long passed in at construction. It is never reassigned, and it
     * stays valid only until destroy() runs.
     */
    class CppProxy(nativeRef: Long) : TaskMilestones() {

        private var nativeRef: Long

        private var destroyed: AtomicBoolean =  AtomicBoolean(false)

        init {
                this.nativeRef = nativeRef
                // The field is set before the check, so a zero handle still fails construction
                // with a RuntimeException.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun dataRefreshed(): DataRefreshedTaskMilestonesEvent {
                // The assert is checked only when JVM assertions are enabled. Otherwise the call
                // goes straight to the native function with the stored handle.
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedTaskMilestonesEvent

        public override fun isMilestonesAvailable(): Boolean {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_isMilestonesAvailable(nativeRef)
        }

        private external fun native_isMilestonesAvailable(_nativeRef: Long): Boolean

        public override fun list(filter: ListFilterForTaskMilestonesFactory?): ListResultOfTaskMilestoneMapOfStringString {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_list(nativeRef, filter)
        }

        private external fun native_list(_nativeRef: Long, filter: ListFilterForTaskMilestonesFactory?): ListResultOfTaskMilestoneMapOfStringString

        public override fun refresh(filter: ListFilterForTaskMilestonesFactory?): ListResultOfTaskMilestoneMapOfStringString {
                assert(!destroyed.get()) { "trying to use a destroyed object" }
                return native_refresh(nativeRef, filter)
        }

        private external fun native_refresh(_nativeRef: Long, filter: ListFilterForTaskMilestonesFactory?): ListResultOfTaskMilestoneMapOfStringString

        public fun destroy() {
                // getAndSet atomically reads the old flag and marks the proxy destroyed. Only the
                // first caller, whether a thread or the finalizer, sees false and frees the
                // handle. Later calls do nothing.
                val wasDestroyed = destroyed.getAndSet(true)
                if (!wasDestroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * When the proxy is garbage-collected without an explicit destroy(), this frees the native
         * handle. The destroyed flag prevents a second release if destroy() already ran.
         */
        public fun finalize() {
                destroy()
        }
    }

    companion object {

        @JvmStatic
        external fun instance(): TaskMilestones
    }
}
