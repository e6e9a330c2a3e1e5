package ru.gardetra.sbis.tasks.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException

/** Интерфейс компонента кнопки выполнения для списка действий */
abstract class ExecuteButtonAction {
    /**
     * Запрос названия кнопки выполнения
     *
     * @return название кнопки выполнения
     */
    abstract fun buttonCaption(): String

    /**
     * Вызов дефолтного обработчика выполнения действий из списка.
     *
     * @param objectId - идентификатор экземпляра объекта
     * @param invoker  - интерфейс для вызова других действий
     * @return Результат обработки нажатия
     */
    @Throws(SbisException::class)
    abstract fun onClick(
            objectId: UUID,
            invoker: ActionListInvoker?): ActionExecuteResult

    /**
     * Вызов действия, делегированного выпадающим списком на кнопке выполнения.
     *
     * @param objectId    - идентификатор экземпляра объекта
     * @param actionId    - идентификатор вызываемого действия
     * @param data        - данные действия
     * @return Результат обработки нажатия
     */
    @Throws(SbisException::class)
    abstract fun onSelect(
            objectId: UUID,
            actionId: String,
            data: ActionListData): ActionExecuteResult

    companion object {
        /**
         * Native factory for the given button type. It may throw SbisException, so callers must
         * handle failure rather than expect an instance.
         */
        @JvmStatic
        @Throws(SbisException::class)
        external fun instance(type: ExecuteButtonType): ExecuteButtonAction
    }

    /** Wraps a native object referenced by [nativeRef]. */
    class CppProxy(private var nativeRef: Long) : ExecuteButtonAction() {
        /**
         * Becomes true after destroy(). All three proxied methods require it to be false before
         * they touch nativeRef.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        override fun buttonCaption(): String {
            assert(!this.destroyed.get())
            return native_buttonCaption(this.nativeRef!!)
        }

        private external fun native_buttonCaption(_nativeRef: Long): String

        /**
         * invoker may be null and is passed to native code unchanged. The result describes how the
         * click was handled.
         */
        override fun onClick(objectId: UUID, invoker: ActionListInvoker?): ActionExecuteResult {
            assert(!this.destroyed.get())
            return native_onClick(this.nativeRef!!, objectId, invoker)
        }

        private external fun native_onClick(_nativeRef: Long, objectId: UUID, invoker: ActionListInvoker?): ActionExecuteResult

        override fun onSelect(objectId: UUID, actionId: String, data: ActionListData): ActionExecuteResult {
            assert(!this.destroyed.get())
            return native_onSelect(this.nativeRef!!, objectId, actionId, data)
        }

        private external fun native_onSelect(_nativeRef: Long, objectId: UUID, actionId: String, data: ActionListData): ActionExecuteResult

        fun finalize() {
            // Releases the native object when the proxy is collected. This is harmless after an
            // explicit destroy(), because destroy() acts only once.
            destroy()
        }

        fun destroy() {
            // The atomic swap means only the first caller sees false and frees the native side.
            // Later calls do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef!!)
        }
        private external fun nativeDestroy(nativeRef: Long)
    }
}
