/*
 * Warehouse operations: the refresh event, fetching a filtered page of warehouses, checking that
 * an employee may work with an organisation's warehouses, and starting a sync. CppProxy wraps a
 * nonzero native handle and passes it with the arguments to a matching external function. Before
 * each call it asserts that the proxy is still alive. destroy and finalize share one atomic flag,
 * so the native object is freed at most once. The static instance() is implemented natively and
 * supplies the Controller to use.
 */
package ru.gardetra.sbis.warehouse.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Склады: список по фильтру, проверка организации, синхронизация с облаком.
 */
abstract class Controller {

    /** Событие обновления данных складов. */
    abstract fun dataRefreshed(): DataRefreshedEvent

    /** Склады по фильтру [filter] из облака. */
    abstract fun refresh(filter: Filter): ListResultOfWrhModelEventMetadataModel

    /** Сотрудник [employeeId] работает со складами организации [organisationId]. */
    abstract fun validateByOrg(employeeId: Long, organisationId: Long): Boolean

    /** Запустить синхронизацию складов. */
    abstract fun synchronize()

    internal class CppProxy(private val nativeRef: Long) : Controller() {

        // Shared by destroy and finalize; getAndSet(true) returns false only for the first call,
        // so nativeDestroy runs once even if both race.
        private val destroyed = AtomicBoolean()

        init {
            // Zero means no native object, so the proxy refuses to exist rather than failing later
            // inside native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun dataRefreshed(): DataRefreshedEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedEvent

        override fun refresh(filter: Filter): ListResultOfWrhModelEventMetadataModel {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, filter)
        }

        private external fun native_refresh(_nativeRef: Long, filter: Filter): ListResultOfWrhModelEventMetadataModel

        override fun validateByOrg(employeeId: Long, organisationId: Long): Boolean {
            // Asserts are evaluated only with JVM assertions on; the result comes straight from
            // the native check for this employee and organisation pair.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_validateByOrg(this.nativeRef, employeeId, organisationId)
        }

        private external fun native_validateByOrg(_nativeRef: Long, employeeId: Long, organisationId: Long): Boolean

        override fun synchronize() {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_synchronize(this.nativeRef)
        }

        private external fun native_synchronize(_nativeRef: Long)

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // After this the flag stays true, so later calls of destroy do nothing; the other
            // methods then trip their assertions when assertions are enabled.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        // Invoked by the garbage collector when the proxy becomes unreachable, freeing the native
        // object if destroy was never called.
        fun finalize() {
            destroy()
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): Controller
    }
}
