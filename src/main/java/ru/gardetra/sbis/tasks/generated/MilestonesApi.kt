/*
 * Declares a narrower milestone API that has only an availability check and a list taking a filter
 * and a navigation structure. CppProxy forwards both to native code, using the same handle and
 * single-release pattern as Milestones.CppProxy.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class MilestonesApi {
    abstract fun isMilestonesAvailable(): Boolean?

    abstract fun list(filterObj: FilterObject, navigation: NavigationStructure): MilestoneRecordset

    class CppProxy(
        private val nativeRef: Long
    ) : MilestonesApi()
    {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected when the proxy is built.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the first call flips the flag and releases the handle; later calls are no-ops.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        override fun isMilestonesAvailable(): Boolean? {
            // This check runs only with JVM assertions enabled.
            assert(!destroyed.get())
            return native_isMilestonesAvailable(nativeRef)
        }

        /**
         * Unlike Milestones.list, the filter and the pagination are passed as two separate,
         * non-null arguments.
         */
        override fun list(filterObj: FilterObject, navigation: NavigationStructure): MilestoneRecordset {
            assert(!destroyed.get())
            return native_list(nativeRef, filterObj, navigation)
        }

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_isMilestonesAvailable(nativeRef: Long): Boolean?

        private external fun native_list(nativeRef: Long, filterObj: FilterObject, navigation: NavigationStructure): MilestoneRecordset
    }

    companion object {

        @JvmStatic
        external fun instance(): MilestonesApi
    }
}
