/*
 * Controls access to attachment files through native code: reading the rights that match a filter,
 * granting one right type to a list of subjects, changing a single subject's right, reading the
 * file's link and opening or closing public access by that link. `CppProxy` passes every call,
 * prefixed with its native handle, to the matching external function and returns its result
 * unchanged. `nativeRef` and the destroyed flag are the only Kotlin-side state. `instance()` is
 * itself an external function.
 */
package ru.gardetra.sbis.attachments.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Права доступа к файлам и ссылки на них
 */
@Suppress("KotlinJniMissingFunction")
abstract class RightsApi {

    /** Права доступа к файлу */
    abstract fun getAccessRights(filter: AccessRightsFilter): AccessRightsResult

    /** Выдать субъектам доступ к файлу */
    abstract fun provideAccessRight(attachId: Long, subjects: ArrayList<AccessSubject>, type: AccessRightType)

    /** Изменить доступ субъекта к файлу */
    abstract fun changeAccessRight(attachId: Long, subject: AccessSubject, type: AccessRightType)

    /** Ссылка на файл */
    abstract fun getLinkInfo(attachId: Long, objectName: String): LinkInfo?

    /** Открыть или закрыть доступ к файлу по ссылке */
    abstract fun changeLinkPubliclyAvailable(attachId: Long, publiclyAvailable: Boolean)

    /**
     * Wraps a handle to a native object; the handle must stay valid until destroy().
     */
    class CppProxy(private val nativeRef: Long) : RightsApi() {
        // Records whether the native object has already been released, so `destroy()` does its
        // work at most once.
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle during construction, before any call could be forwarded with
            // it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // `getAndSet` reads and sets the flag atomically, so if two threads call `destroy()`
            // together only the one that saw false calls `nativeDestroy`.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef)
        }

        fun finalize() {
            // When the garbage collector finalizes a proxy that was never destroyed, this releases
            // its native object; after an explicit `destroy()` it does nothing.
            destroy()
        }

        override fun getAccessRights(filter: AccessRightsFilter): AccessRightsResult = native_getAccessRights(nativeRef, filter)

        // The whole subject list goes across in one call, with a single `AccessRightType` for all
        // of its entries.
        override fun provideAccessRight(attachId: Long, subjects: ArrayList<AccessSubject>, type: AccessRightType) = native_provideAccessRight(nativeRef, attachId, subjects, type)

        override fun changeAccessRight(attachId: Long, subject: AccessSubject, type: AccessRightType) = native_changeAccessRight(nativeRef, attachId, subject, type)

        // A null result from native code reaches the caller as is; the declared type allows it.
        override fun getLinkInfo(attachId: Long, objectName: String): LinkInfo? = native_getLinkInfo(nativeRef, attachId, objectName)

        override fun changeLinkPubliclyAvailable(attachId: Long, publiclyAvailable: Boolean) = native_changeLinkPubliclyAvailable(nativeRef, attachId, publiclyAvailable)

        private external fun nativeDestroy(nativeRef: Long)

        private external fun native_getAccessRights(_nativeRef: Long, filter: AccessRightsFilter): AccessRightsResult

        private external fun native_provideAccessRight(_nativeRef: Long, attachId: Long, subjects: ArrayList<AccessSubject>, type: AccessRightType)

        private external fun native_changeAccessRight(_nativeRef: Long, attachId: Long, subject: AccessSubject, type: AccessRightType)

        private external fun native_getLinkInfo(_nativeRef: Long, attachId: Long, objectName: String): LinkInfo?

        private external fun native_changeLinkPubliclyAvailable(_nativeRef: Long, attachId: Long, publiclyAvailable: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): RightsApi
    }
}
