package ru.gardetra.sbis.mobile.common.cloud.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.common.errors.generated.ControllerException

abstract class AsyncRequest {
    /**
     * Отменяет запрос. Запрос, успешно завершившийся до отмены, результат не отменит.
     * В некоторых ситуациях, этот метод блокирует вызывающий поток до завершения запроса.
     */
    abstract fun cancel()

    /** Состояние запрос: ожидание в очереди, в прогрессе, завершен успешно, завершен с ошибкой или отменен. */
    abstract fun state(): AsyncRequestState
    /**
     * Дожидается завершения этого запроса. Если запрос завершился неуспешно, кидает соответствующее исключение.
     * Кидает [ControllerException], если запрос был выполнен с ошибкой(см. возвращаемые
     * значения [AsyncRequestState]), или если нарушена политика потоков.
     *
     * @param timeout время ожидания в миллисекундах, по истечении которого,
     *  метод вернет значение false и отменит запрос. Используйте значение 0, чтобы указать неограниченное время.
     * @return если запрос был в пределах указанного времени (timeout), а выполнение
     *  запроса было успешным (AsyncRequestState.SUCCESS), вернет true, во всех других
     *  случаях вернет false.
     */
    @Throws(ControllerException::class, SbisException::class) abstract fun waitOrThrow(timeout: Int): Boolean
    /**
     * Proxy over a native object. init rejects a zero handle, so every instance holds a non-zero
     * reference.
     */
    class CppProxy(private val nativeRef: Long): AsyncRequest()
    {
        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L)
            {
                throw RuntimeException("nativeRef is zero"); 
            }
        }
        fun destroy()
        {
            // getAndSet makes the release one-shot. nativeDestroy runs at most once, even if
            // destroy and finalize both run or run on different threads.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }

        /**
         * This releases the handle when destroy was never called explicitly. After an explicit
         * destroy it does nothing.
         */
        fun finalize()
        {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long)
        override fun cancel()
        {
            destroyed.get()
            return native_cancel(this.nativeRef); 
        }

        private external fun native_cancel(nativeRef: Long);

        override fun state(): AsyncRequestState
        {
            destroyed.get()
            return native_state(this.nativeRef); 
        }

        private external fun native_state(nativeRef: Long): AsyncRequestState;

        override fun waitOrThrow(timeout: Int): Boolean
        {
            destroyed.get()
            // timeout is in milliseconds, and 0 waits without limit. A false result covers both a
            // timeout and an unsuccessful finish.
            return native_waitOrThrow(this.nativeRef, timeout); 
        }

        private external fun native_waitOrThrow(nativeRef: Long, timeout: Int): Boolean;
    }
    companion object {
    }
}
