/*
 * Declares the user device (session) controller: operations to end all sessions, toggle expansion
 * by device type, and create, read, update or delete one device by id. CppProxy implements every
 * operation by passing its stored handle and the arguments to a matching external native method,
 * with no logic on the JVM side. Callers get an implementation from the native instance() call. A
 * proxy must not be used after destroy(): each override asserts this, and destroy frees the native
 * object only once.
 */
package ru.gardetra.sbis.userdevices.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

abstract class UserDevicesController {
    /**
     * Завершить все активные сессии на всех устройствах.
     */
    abstract fun endAllActiveSessions()

    abstract fun toggleExpand(type: UserDeviceType)

    /**
     * Удалить устройство(сессию) с указанным id
     * @param id идентификатор устройства
     * @return true, если успешно удалено, инача false
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Добавить новое устройство
     * @return добавляемое устройство
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): UserDevice

    /**
     * Обновить устройство
     * @param m устройство для обновления
     * @return обновленное устройство
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: UserDevice): UserDevice

    /**
     * Получить уст-во с указанным id
     * @param id идентификатор уст-ва
     * @return объект уст-ва
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): UserDevice?

    class CppProxy(
        private val nativeRef: Long
    ) : UserDevicesController() {
        // Starts false and becomes true on the first destroy(); the overrides assert it is still
        // false, which is checked only when JVM assertions are enabled.
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means every later native call receives a non-zero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long)
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the native object. For example, destroy() followed by finalize() makes the second
            // getAndSet return true, and nativeDestroy is not called again.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef)
        }
        // Frees the native object when the garbage collector finalizes a proxy that was never
        // destroyed explicitly.
        fun finalize() {
            destroy()
        }

        override fun endAllActiveSessions() {
            assert(!destroyed.get())
            native_endAllActiveSessions(nativeRef)
        }
        private external fun native_endAllActiveSessions(_nativeRef: Long)

        override fun toggleExpand(type: UserDeviceType) {
            assert(!destroyed.get())
            native_toggleExpand(nativeRef, type)
        }
        private external fun native_toggleExpand(_nativeRef: Long, type: UserDeviceType)

        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get())
            return native_delete(nativeRef, id)
        }
        private external fun native_delete(_nativeRef: Long, id: UUID): Boolean

        override fun create(): UserDevice {
            assert(!destroyed.get())
            return native_create(nativeRef)
        }
        private external fun native_create(_nativeRef: Long): UserDevice

        override fun update(m: UserDevice): UserDevice {
            assert(!destroyed.get())
            return native_update(nativeRef, m)
        }
        private external fun native_update(_nativeRef: Long, m: UserDevice): UserDevice

        override fun read(id: UUID): UserDevice? {
            assert(!destroyed.get())
            return native_read(nativeRef, id)
        }
        private external fun native_read(_nativeRef: Long, id: UUID): UserDevice
    }

    /**
     * Получить реализацию UserDevicesController
     */
    companion object {
        /**
         * Makes the native function a static method of UserDevicesController as well as a member
         * of the companion object.
         */
        @JvmStatic
        external fun instance(): UserDevicesController
    }
}
