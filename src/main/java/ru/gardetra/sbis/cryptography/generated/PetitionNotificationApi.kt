/*
 * Petition-notification API: reads petition statuses for given thumbprints, lists mobile
 * certificate thumbprints, pushes status updates, runs list and refresh returning an Int, exposes
 * a sync event and forwards a status-change subscription flag. CppProxy forwards each call with
 * its native handle after asserting it has not been destroyed. The companion's instance() yields
 * the object from native code. Its lifetime follows the same rules as the proxies above: a
 * non-zero handle at construction and a single native release through destroy() or finalize().
 */
package ru.gardetra.sbis.cryptography.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.renewal_request.generated.StatusInfo

abstract class PetitionNotificationApi {

    /**
     * Takes a list of thumbprints and returns a list of StatusInfo; this layer neither pairs them
     * by index nor checks their sizes.
     */
    abstract fun getMobileCertificatesPetitionStatuses(thumbprints: ArrayList<String>): ArrayList<StatusInfo>

    abstract fun getMobileCertificatesThumbprints(): ArrayList<String>

    /**
     * Hands the StatusInfo list to native code; nothing is returned.
     */
    abstract fun updatePetitionStatuses(statusInfo: ArrayList<StatusInfo>)

    /**
     * list() and refresh() take no arguments and pass back the Int from native code unchanged.
     */
    abstract fun list(): Int

    abstract fun refresh(): Int

    abstract fun petitionNotificationSyncEvent(): PetitionNotificationSyncEventEvent

    /**
     * The Boolean is forwarded to native code unchanged.
     */
    abstract fun subscribeOnPetitionStatusChanged(enabled: Boolean)

    class CppProxy(private var nativeRef: Long): PetitionNotificationApi() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        // A zero handle is rejected here, so each native call below gets a non-zero nativeRef.
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet(true) returns the previous value, so only the first caller reaches
            // nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }

        override fun getMobileCertificatesPetitionStatuses(thumbprints: ArrayList<String>): ArrayList<StatusInfo> {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_getMobileCertificatesPetitionStatuses(this.nativeRef, thumbprints)
        }

        private external fun native_getMobileCertificatesPetitionStatuses(_nativeRef: Long, thumbprints: ArrayList<String>) : ArrayList<StatusInfo>

        override fun getMobileCertificatesThumbprints(): ArrayList<String> {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_getMobileCertificatesThumbprints(this.nativeRef)
        }

        private external fun native_getMobileCertificatesThumbprints(_nativeRef: Long): ArrayList<String>

        override fun updatePetitionStatuses(statusInfo: ArrayList<StatusInfo>) {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            // There is no return here, unlike most overrides, because both the override and its
            // native method return Unit.
            native_updatePetitionStatuses(this.nativeRef, statusInfo)
        }

        private external fun native_updatePetitionStatuses(_nativeRef: Long, statusInfo: ArrayList<StatusInfo>)

        override fun list(): Int {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_list(this.nativeRef)
        }

        private external fun native_list(_nativeRef: Long): Int

        override fun refresh(): Int {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef)
        }

        private external fun native_refresh(_nativeRef: Long): Int

        override fun petitionNotificationSyncEvent(): PetitionNotificationSyncEventEvent {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            return native_petitionNotificationSyncEvent(this.nativeRef)
        }

        private external fun native_petitionNotificationSyncEvent(_nativeRef: Long): PetitionNotificationSyncEventEvent

        override fun subscribeOnPetitionStatusChanged(enabled: Boolean) {
            assert(!(this.destroyed.get())) { "trying to use a destroyed object" }
            native_subscribeOnPetitionStatusChanged(this.nativeRef, enabled)
        }

        private external fun native_subscribeOnPetitionStatusChanged(_nativeRef: Long, enabled: Boolean)

        private external fun nativeDestroy(nativeRef: Long)
    }

    companion object {

        @JvmStatic
        external fun instance(): PetitionNotificationApi
    }
}
