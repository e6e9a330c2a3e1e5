/*
 * Declares the face service as an abstract API: lists of faces filtered by FilterObject and paged
 * by NavigationStructure, the current face, and single faces by numeric id or UUID. CppProxy
 * implements it by forwarding each call to a matching external native_ function, passing its
 * native handle as the first argument. The companion's native instance() is the way to obtain a
 * service. A proxy works from construction until destroy() releases the native object. finalize
 * also calls destroy, so garbage collection releases the handle if callers never do.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/**
 * Сервис для работы с лицами
 */
abstract class Faces
/**
 * An internal constructor lets only code in the same module subclass Faces; other callers get
 * instances through instance().
 */
internal constructor() {

    /**
     * Получить список подрядчиков
     * @param filterObj фильтр результата
     * @param n контекст навигации
     * @param selectedIds список выбранных идентификаторов
     * @return список
     */
    abstract fun getContractorsList(filterObj: FilterObject, n: NavigationStructure,
                                    selectedIds: ArrayList<Long>): ArrayList<FaceRecord>

    abstract fun getCurrentFace(): FaceRecord

    abstract fun getList(filterObj: FilterObject, n: NavigationStructure,
                         selectedIds: ArrayList<Long>): ArrayList<FaceRecord>

    /**
     * Получить список лиц системы
     * @param filterObj фильтр результата
     * @param n контекст навигации
     * @return список лиц
     */
    abstract fun list(filterObj: FilterObject, n: NavigationStructure): ArrayList<FaceRecord>

    /**
     * Получить лицо из системы
     * @param id идентификатор лица
     * @return лицо
     */
    abstract fun read(id: Long, flag: Boolean): FaceRecord

    /**
     * Получить лицо из системы по UUID
     * @param faceUuid идентификатор лица
     * @return лицо
     */
    abstract fun readByUuid(faceUuid: String, flag: Boolean): FaceRecord

    // Wraps a native object handle; every call goes through JNI, so the native library must be
    // loaded before any method runs.
    class CppProxy(private val nativeRef: Long) : Faces() {
        /**
         * The flag is atomic so that destroy and finalize, even on different threads, release the
         * handle at most once.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected immediately rather than being passed to native code later.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Acts as a fallback release: the JVM calls this before reclaiming the object, and destroy
         * makes it a no-op if the handle was already released.
         */
        fun finalize() {
            destroy()
        }

        override fun getContractorsList(filterObj: FilterObject, n: NavigationStructure,
                                        selectedIds: ArrayList<Long>): ArrayList<FaceRecord> {
            // Kotlin assert runs only when JVM assertions are enabled (-ea); otherwise a call
            // after destroy still reaches native code with the released handle.
            assert(!destroyed.get())
            return native_getContractorsList(nativeRef, filterObj, n, selectedIds)
        }

        override fun getCurrentFace(): FaceRecord {
            assert(!destroyed.get())
            return native_getCurrentFace(nativeRef)
        }

        override fun getList(filterObj: FilterObject, n: NavigationStructure,
                             selectedIds: ArrayList<Long>): ArrayList<FaceRecord> {
            assert(!destroyed.get())
            return native_getList(nativeRef, filterObj, n, selectedIds)
        }

        override fun list(filterObj: FilterObject, n: NavigationStructure): ArrayList<FaceRecord> {
            assert(!destroyed.get())
            return native_list(nativeRef, filterObj, n)
        }

        override fun read(id: Long, flag: Boolean): FaceRecord {
            assert(!destroyed.get())
            return native_read(nativeRef, id, flag)
        }

        override fun readByUuid(faceUuid: String, flag: Boolean): FaceRecord {
            assert(!destroyed.get())
            return native_readByUuid(nativeRef, faceUuid, flag)
        }

        /**
         * Implemented in native code, not Kotlin; _self carries nativeRef so the native side can
         * find the object to act on.
         */
        private external fun native_getContractorsList(_self: Long, filterObj: FilterObject,
                                                       n: NavigationStructure, selectedIds: ArrayList<Long>): ArrayList<FaceRecord>

        private external fun native_getCurrentFace(_self: Long): FaceRecord

        private external fun native_getList(_self: Long, filterObj: FilterObject,
                                            n: NavigationStructure, selectedIds: ArrayList<Long>): ArrayList<FaceRecord>

        private external fun native_list(_self: Long, filterObj: FilterObject,
                                         n: NavigationStructure): ArrayList<FaceRecord>

        private external fun native_read(_self: Long, id: Long, flag: Boolean): FaceRecord

        private external fun native_readByUuid(_self: Long, faceUuid: String, flag: Boolean): FaceRecord

        /**
         * getAndSet reads the old flag and marks the proxy destroyed in one atomic step, so only
         * the first caller runs nativeDestroy. The local val shadows the field and holds the
         * previous state.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        private external fun nativeDestroy(nativeRef: Long)

    }

    // instance() is native: the service object comes from the native side, typically as a CppProxy
    // around a handle.
    companion object {

        /**
         * Конструктор
         * @return сервис работы с лицами
         */
        @JvmStatic
        external fun instance(): Faces
    }
}
