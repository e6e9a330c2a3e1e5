/*
 * Declares the theme and theme-list operations as an abstract API and backs it with a native
 * implementation. CppProxy holds a handle to a native object and passes it as the first argument
 * of a matching external function for each abstract method. The handle stays valid until destroy()
 * runs, and destroy() frees the native object at most once. After destroy() a proxy must not be
 * called. finalize() calls destroy() as a fallback when the garbage collector reclaims a proxy
 * that was never destroyed.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException

/**
 *
 * Класс работы с темами и их списком.
 *
 * */
public abstract class ThemeController {

    /**
     * instance() is a static native method, so the native side decides which controller is
     * returned and whether repeated calls give back the same object.
     */
    public companion object {
        /**
         * Получить инстанс
         * */
        @JvmStatic
        public external fun instance(): ThemeController

    }

    /**
     * Like typingNotificator, this returns an event object instead of data. The proxy asks native
     * code for that object on every call.
     */
    public abstract fun dataRefreshed () : DataRefreshedThemeControllerEvent

    /**
     * Возвращает url диалога.
     *
     * @return url диалога.
     * */
    public abstract fun getUrlByUuid (themeUuid: java.util.UUID) : String

    /**
     * Включен ли отладочный режим.
     *
     * @return flag is debug mode enabled
     * */
    public abstract fun isInDebugMode (): Boolean

    /**
     * Возвращает список тем.
     *
     * @param filter описание фильтрации.
     *
     * @return список тем.
     * */
    @Throws(SbisException::class)
    public abstract fun list (filter: ThemeFilter) : ListResultOfConversationViewDataMapOfStringString

    /**
     * Cигнал о том, что тема после открытия.
     *
     * @param themeId ID темы.
     * @param filter данные фильтрации.
     * */
    public abstract fun onThemeAfterOpened (themeId: java.util.UUID, filter: MessageFilter?): Unit 

    /**
     * Cигнал о том, что тема до открытия.
     *
     * @param themeId ID темы.
     * */
    public abstract fun onThemeBeforeOpened (themeId: java.util.UUID): Unit 

    /**
     * Cигнал о том, что тема закрыта.
     *
     * @param themeId ID предыдущей темы.
     * */
    public abstract fun onThemeClosed (themeId: java.util.UUID): Unit 

    /**
     * Cигнал о том, что вкладки с темами после открытия.
     * */
    public abstract fun onThemeTabAfterOpen (): Unit 

    /**
     * Cигнал о том, что вкладки с темами до открытия.
     * */
    public abstract fun onThemeTabBeforeOpen (): Unit 

    /**
     * Обновить данные темы
     * */
    @Throws(SbisException::class)
    public abstract fun refresh (filter: ThemeFilter) : ListResultOfConversationViewDataMapOfStringString

    /**
     * Включить отладочный режим.
     * */
    public abstract fun turnOnDebugMode (): Unit 

    public abstract fun typingNotificator () : TypingNotificatorEvent

    /**
     * A zero handle is rejected in init, so each proxy starts out pointing at a native object.
     */
    public class CppProxy(private var nativeRef: Long) : ThemeController() {
        /**
         * The flag is atomic so that an explicit destroy() and a finalizer running on another
         * thread cannot both free the native object.
         */
        private val destroyed : AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun dataRefreshed () : DataRefreshedThemeControllerEvent {
            // Kotlin's assert only runs when JVM assertions are enabled, so this guard may not
            // check anything at runtime. The same guard comes before every forwarding method
            // below.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The handle is passed along unchanged, and native code uses it to find the object
            // this proxy wraps.
            return native_dataRefreshed(this.nativeRef)
        }

        override fun getUrlByUuid (themeUuid: java.util.UUID) : String {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_getUrlByUuid(this.nativeRef, themeUuid)
        }

        override fun isInDebugMode (): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_isInDebugMode(this.nativeRef)
        }

        override fun list (filter: ThemeFilter) : ListResultOfConversationViewDataMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, filter)
        }

        /**
         * A null filter is passed through to native code as is.
         */
        override fun onThemeAfterOpened (themeId: java.util.UUID, filter: MessageFilter?): Unit  {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_onThemeAfterOpened(this.nativeRef, themeId, filter)
        }

        override fun onThemeBeforeOpened (themeId: java.util.UUID): Unit  {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_onThemeBeforeOpened(this.nativeRef, themeId)
        }

        override fun onThemeClosed (themeId: java.util.UUID): Unit  {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_onThemeClosed(this.nativeRef, themeId)
        }

        override fun onThemeTabAfterOpen (): Unit  {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_onThemeTabAfterOpen(this.nativeRef)
        }

        override fun onThemeTabBeforeOpen (): Unit  {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_onThemeTabBeforeOpen(this.nativeRef)
        }

        override fun refresh (filter: ThemeFilter) : ListResultOfConversationViewDataMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, filter)
        }

        override fun turnOnDebugMode (): Unit  {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_turnOnDebugMode(this.nativeRef)
        }

        override fun typingNotificator () : TypingNotificatorEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_typingNotificator(this.nativeRef)
        }

        /**
         * Each external function takes the handle first and mirrors one public method.
         * nativeDestroy is called only from destroy().
         */
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_dataRefreshed(nativeRef : Long): DataRefreshedThemeControllerEvent
        private external fun native_getUrlByUuid(nativeRef : Long, themeUuid : java.util.UUID): String
        private external fun native_isInDebugMode(nativeRef : Long): Boolean
        private external fun native_list(nativeRef : Long, filter : ThemeFilter): ListResultOfConversationViewDataMapOfStringString
        private external fun native_onThemeAfterOpened(nativeRef : Long, themeId : java.util.UUID, filter : MessageFilter?): Unit 
        private external fun native_onThemeBeforeOpened(nativeRef : Long, themeId : java.util.UUID): Unit 
        private external fun native_onThemeClosed(nativeRef : Long, themeId : java.util.UUID?): Unit 
        private external fun native_onThemeTabAfterOpen(nativeRef : Long): Unit 
        private external fun native_onThemeTabBeforeOpen(nativeRef : Long): Unit 
        private external fun native_refresh(nativeRef : Long, filter : ThemeFilter?): ListResultOfConversationViewDataMapOfStringString
        private external fun native_turnOnDebugMode(nativeRef : Long): Unit 
        private external fun native_typingNotificator(nativeRef : Long): TypingNotificatorEvent

        /**
         * destroy() may be called any number of times. Only the first call reaches native code.
         */
        public fun destroy() {
            // getAndSet returns the old value. On the first call it sees false, sets true and
            // frees the object. On a second call it sees true, so nothing happens.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef)
        }

        /**
         * Kotlin treats a plain finalize() declaration as the JVM finalizer. If destroy() already
         * ran, the flag makes this call do nothing.
         */
        public fun finalize() {
            destroy()
        }
    }
}
