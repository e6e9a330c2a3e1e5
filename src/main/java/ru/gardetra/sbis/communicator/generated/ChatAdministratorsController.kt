package ru.gardetra.sbis.communicator.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 *     Контроллер списка администраторов диалога (или чата)
 *     Отслеживает запросы на сервер на получение списка и изменение данных.
 *     Отправляет оповещения при получении данных с сервера.
 * <p/>
 *     Доступ к экземпляру контроллера можно получить вызвав метод {@link #instance()}
 */

abstract class ChatAdministratorsController {

    /**
     *     Оповещает об обновлении данных
     */
    abstract fun dataRefreshed() : DataRefreshedChatAdministratorsControllerEvent
    
    /**
     *     Редактирование списка администраторов чата
     */
    abstract fun addAdministrators(chatUuid : UUID,administratorsList : ArrayList<UUID>)
    
    /**
     *     Редактирование списка администраторов чата
     */
    abstract fun removeAdministrators(chatUuid : UUID,administratorsList : ArrayList<UUID>)
    
    /**
     *     Возвращает список участников из БД
     * @param f
     * <p/>
     *     Фильтр, по которому можно задать диалог и сопутствующие параметры.
     * @return
     * <p/>
     *     Список участников, удовлетворяющих фильтру.
     */
    abstract fun list(f : ChatAdministratorsFilter) : ListResultOfThemeParticipantMapOfStringString
    
    /**
     *     Отправляет запрос с заданным фильтром на сервер.
     * @param f
     * <p/>
     *     Фильтр, по которому можно задать диалог и сопутствующие параметры.
     * @return
     * <p/>
     *     Список участников диалога.
     */
    abstract fun refresh(f : ChatAdministratorsFilter) : ListResultOfThemeParticipantMapOfStringString

    /**
     * instance() is implemented natively and returns the controller to call.
     */
    companion object {
    
        @JvmStatic
        external fun instance() : ChatAdministratorsController
    
    }
    /**
     * Kotlin side of a native controller. Every call forwards nativeRef to the matching external
     * function, and a zero reference is rejected at construction.
     */
    class CppProxy(private var nativeRef : Long) : ChatAdministratorsController() {

        private var destroyed : AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    
        override fun addAdministrators(chatUuid : UUID,administratorsList : ArrayList<UUID>) {
            // Calls are valid only before destroy(). This check runs only when JVM assertions are
            // enabled.
            assert(!this.destroyed.get())
            native_addAdministrators(this.nativeRef,chatUuid,administratorsList)
        }
                
        override fun dataRefreshed() : DataRefreshedChatAdministratorsControllerEvent {
            assert(!this.destroyed.get())
            return native_dataRefreshed(this.nativeRef)
        }
                
        fun destroy() {
            // getAndSet makes the release happen once. Repeated destroy() calls, or finalize()
            // after an explicit destroy(), do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the native object when the proxy is collected without destroy(). When that
         * happens depends on the garbage collector.
         */
        fun finalize() {
            destroy()
        }
    
        override fun list(f : ChatAdministratorsFilter) : ListResultOfThemeParticipantMapOfStringString {
            assert(!this.destroyed.get())
            return native_list(this.nativeRef,f)
        }
                
        override fun refresh(f : ChatAdministratorsFilter) : ListResultOfThemeParticipantMapOfStringString {
            assert(!this.destroyed.get())
            return native_refresh(this.nativeRef,f)
        }
                
        override fun removeAdministrators(chatUuid : UUID,administratorsList : ArrayList<UUID>) {
            assert(!this.destroyed.get())
            native_removeAdministrators(this.nativeRef,chatUuid,administratorsList)
        }
                
    
        /**
         * thisPtr is the nativeRef of the proxy making the call.
         */
        private external fun native_addAdministrators(thisPtr : Long,chatUuid : UUID,administratorsList : ArrayList<UUID>)
    
        private external fun native_dataRefreshed(thisPtr : Long) : DataRefreshedChatAdministratorsControllerEvent
    
        private external fun nativeDestroy(nativeRef : Long)
    
        private external fun native_list(thisPtr : Long,f : ChatAdministratorsFilter) : ListResultOfThemeParticipantMapOfStringString
    
        private external fun native_refresh(thisPtr : Long,f : ChatAdministratorsFilter) : ListResultOfThemeParticipantMapOfStringString
    
        private external fun native_removeAdministrators(thisPtr : Long,chatUuid : UUID,administratorsList : ArrayList<UUID>)
    
    }
}
