/*
 * Declares the participant-list API for conversations: fetching and refreshing pages through a
 * ThemeParticipantsFilter, adding and removing members by UUID, and exposing a refresh event. The
 * instance() factory is native, and CppProxy forwards every call to native code through a stored
 * handle. After adding or removing participants, callers should call refresh so the list reflects
 * the change. destroy() releases the native side, after which further calls trip the assertion.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 *  Контроллер участников бесед.
 *  Позволяет получать списки участников бесед с учетом введенных ограничений. Если ограничения отсутствуют, возвращает
 *  полный список участников.
 *
 *  @see ThemeParticipantsFilter
 */
abstract class ThemeParticipantsController
{
    /**
     *  Событие обновления данных контроллера
     */
    abstract fun dataRefreshed(): DataRefreshedThemeParticipantsControllerEvent
    /**
     *  После модификации списка участников, контроллер необходимо обновить
     */
    abstract fun refresh(f: ThemeParticipantsFilter): ListResultOfThemeParticipantMapOfStringString
    /**
     *  Получение списка участников бесед по фильтру
     */
    abstract fun list(f: ThemeParticipantsFilter): ListResultOfThemeParticipantMapOfStringString
    /**
     *  Добавить участника в диалог
     */
    abstract fun addParticipants(dialogUuid: UUID,
            participantsList: ArrayList<UUID>): Unit
    /**
     *  Удалить участника из диалога
     */
    abstract fun removeParticipants(dialogUuid: UUID,
            participantsList: ArrayList<UUID>): Unit

    // instance() has no Kotlin body; native code supplies the controller it returns.
    companion object {
        /**
         *  Фабрика ThemeParticipantsController
         */
        @JvmStatic
        external fun instance(): ThemeParticipantsController
    }

    // Wraps a native object handle; each public method checks the destroyed flag, then passes
    // nativeRef with its arguments to the matching private external function.
    class CppProxy : ThemeParticipantsController
    {
        private val nativeRef: Long
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long) {
            this.nativeRef = nativeRef
            // A zero handle makes construction throw, so every proxy that exists holds a non-zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public override fun dataRefreshed(): DataRefreshedThemeParticipantsControllerEvent {
            // The guard uses assert, which the JVM evaluates only when assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        public override fun refresh(f: ThemeParticipantsFilter): ListResultOfThemeParticipantMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        public override fun list(f: ThemeParticipantsFilter): ListResultOfThemeParticipantMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        public override fun addParticipants(dialogUuid: UUID,
                participantsList: ArrayList<UUID>): Unit {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_addParticipants(nativeRef, dialogUuid, participantsList)
        }

        public override fun removeParticipants(dialogUuid: UUID,
                participantsList: ArrayList<UUID>): Unit {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_removeParticipants(nativeRef, dialogUuid, participantsList)
        }

        fun destroy() {
            // getAndSet makes release happen once: the first call, from user code or finalize,
            // flips the flag and frees the native object, while later or concurrent calls see true
            // and skip it.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        // Lets garbage collection release the native object when destroy was never called; the
        // atomic flag keeps this from freeing it a second time.
        fun finalize() {
            destroy()
        }

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedThemeParticipantsControllerEvent
        private external fun native_refresh(_nativeRef: Long, p_f: ThemeParticipantsFilter): ListResultOfThemeParticipantMapOfStringString
        private external fun native_list(_nativeRef: Long, p_f: ThemeParticipantsFilter): ListResultOfThemeParticipantMapOfStringString
        private external fun native_addParticipants(_nativeRef: Long, p_dialogUuid: UUID,
                p_participantsList: ArrayList<UUID>): Unit
        private external fun native_removeParticipants(_nativeRef: Long, p_dialogUuid: UUID,
                p_participantsList: ArrayList<UUID>): Unit
        // Frees the native object behind the handle; only destroy calls it.
        private external fun nativeDestroy(nativeRef: Long)
    }
}
