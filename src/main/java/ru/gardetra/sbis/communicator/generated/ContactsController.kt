/*
 * Declares the operations on a user's contacts and their folder placement as an abstract class,
 * with CppProxy as the subclass that forwards them to native code by handle. A caller gets a
 * controller from the static native instance() and invokes methods on it. Every CppProxy override
 * first asserts that the proxy is not destroyed, then passes nativeRef and the unchanged arguments
 * to its private external twin. The native object is freed once, by whichever of destroy() or
 * finalize() sets the destroyed flag first.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic
import kotlin.jvm.Throws

import ru.gardetra.sbis.CXX.SbisException

/**
 * Интерфейс контроллера контактов.
 */
abstract class ContactsController {
    /**
     * Возвращает список контактов.
     */
    abstract fun list(f: ru.gardetra.sbis.communicator.generated.ContactFilter): ru.gardetra.sbis.communicator.generated.ListResultOfContactMapOfStringString
    /**
     * Возвращает пользователей, которые не являются контактами.
     * @param filter отбирает пользователей
     */
    @Throws(SbisException::class)
    abstract fun searchNotContacts(filter: ru.gardetra.sbis.communicator.generated.NotContactFilter): ru.gardetra.sbis.communicator.generated.NotContactsResult
    /**
     * Можно ли добавлять новые контакты.
     */
    abstract fun canAddNewContacts(): Boolean
    /**
     * Заблокировать контакты с идентификаторами contactUuids.
     */
    abstract fun blockContacts(contactUuids: java.util.ArrayList<java.util.UUID>): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Добавить контакт с идентификатором contactUuid в папку с идентификатором folderUuid.
     */
    abstract fun addContact(contactUuid: java.util.UUID, folderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Удалить контакт с идентификатором contactUuid из папки с идентификатором folderUuid.
     */
    abstract fun removeContact(contactUuid: java.util.UUID, folderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Удалить контакты с идентификаторами contactUuids из папки с идентификатором folderUuid.
     */
    abstract fun removeContacts(contactUuids: java.util.ArrayList<java.util.UUID>, folderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Выполнить импорт списка контактов из переданной телефонной книги.
     */
    abstract fun importPhoneBook(phoneBook: java.util.ArrayList<java.util.ArrayList<String>>): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Импортировать контакты по переданным номерам телефонов.
     */
    abstract fun importContactsByPhones(phones: java.util.ArrayList<String>): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Переместить контакт с идентификатором contactUuid из папки с идентификатором fromFolderUuid в папку toFolderUuid.
     */
    abstract fun moveContact(contactUuid: java.util.UUID, fromFolderUuid: java.util.UUID?, toFolderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Переместить контакты contactUuids из папки с идентификатором fromFolderUuid в папку toFolderUuid.
     */
    abstract fun moveContacts(contactUuids: java.util.ArrayList<java.util.UUID>, fromFolderUuid: java.util.UUID?, toFolderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus
    /**
     * Обновляет даты последних сообщений контактов.
     */
    abstract fun updateContactsLastMessageDates(dates: java.util.HashMap<java.util.UUID, ru.gardetra.sbis.communicator.generated.ContactLastMessageDateAndId>)
    /**
     * Обновляет данные контроллера.
     */
    abstract fun refresh(f: ru.gardetra.sbis.communicator.generated.ContactFilter): ru.gardetra.sbis.communicator.generated.ListResultOfContactMapOfStringString

    /**
     * Данные обновлены
     */
    abstract fun dataRefreshed(): DataRefreshedContactsControllerEvent

    /**
     * Holds a handle to one native controller object. Every override passes this same nativeRef,
     * so the usable life of the proxy ends at destroy().
     */
    class CppProxy(private var nativeRef: Long) : ContactsController() {
        /**
         * This is atomic so that an explicit destroy() and the finalizer, which can run on
         * different threads, cannot both release the handle.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle up front. CppProxy(0L) throws RuntimeException instead of
            // producing a proxy whose calls would reach native code with no object behind them.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Runs when the JVM finalizes the proxy. If destroy() was already called, it finds the
         * flag set and does nothing; otherwise it frees the handle.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the old value. The first call gets false and frees the handle;
            // every later call gets true and skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }
        private external fun nativeDestroy(nativeRef: Long)

        override fun list(f: ru.gardetra.sbis.communicator.generated.ContactFilter): ru.gardetra.sbis.communicator.generated.ListResultOfContactMapOfStringString {
            // This guard is evaluated only when JVM assertions are enabled, and the native call
            // after it runs either way.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, f)
        }
        private external fun native_list(nativeRef: Long,
                                         filter: ru.gardetra.sbis.communicator.generated.ContactFilter):
                ru.gardetra.sbis.communicator.generated.ListResultOfContactMapOfStringString

        override fun searchNotContacts(filter: ru.gardetra.sbis.communicator.generated.NotContactFilter): ru.gardetra.sbis.communicator.generated.NotContactsResult {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_searchNotContacts(this.nativeRef, filter)
        }
        private external fun native_searchNotContacts(nativeRef: Long,
                                                      filter: ru.gardetra.sbis.communicator.generated.NotContactFilter):
                ru.gardetra.sbis.communicator.generated.NotContactsResult

        /**
         * Takes no argument but the handle and returns whatever the native side reports.
         */
        override fun canAddNewContacts(): Boolean {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_canAddNewContacts(this.nativeRef)
        }
        private external fun native_canAddNewContacts(nativeRef: Long): Boolean

        /**
         * Returns one CommandStatus for the whole list, not one per contact.
         */
        override fun blockContacts(contactUuids: java.util.ArrayList<java.util.UUID>): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_blockContacts(this.nativeRef, contactUuids)
        }
        private external fun native_blockContacts(nativeRef: Long,
                                                  contactUuids: java.util.ArrayList<java.util.UUID>):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * folderUuid may be null and is forwarded as given. How a null folder is treated is
         * decided by the native side.
         */
        override fun addContact(contactUuid: java.util.UUID, folderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_addContact(this.nativeRef, contactUuid, folderUuid)
        }
        private external fun native_addContact(nativeRef: Long,
                                               contactUuid: java.util.UUID,
                                               folderUuid: java.util.UUID?):
                ru.gardetra.sbis.common.generated.CommandStatus

        override fun removeContact(contactUuid: java.util.UUID, folderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_removeContact(this.nativeRef, contactUuid, folderUuid)
        }
        private external fun native_removeContact(nativeRef: Long,
                                                  contactUuid: java.util.UUID,
                                                  folderUuid: java.util.UUID?):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * This is the batch form of removeContact. It takes the same nullable folderUuid and
         * returns one status for all the UUIDs.
         */
        override fun removeContacts(contactUuids: java.util.ArrayList<java.util.UUID>, folderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_removeContacts(this.nativeRef, contactUuids, folderUuid)
        }
        private external fun native_removeContacts(nativeRef: Long,
                                                   contactUuids: java.util.ArrayList<java.util.UUID>,
                                                   folderUuid: java.util.UUID?):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * The nested string lists are forwarded with no check of their shape or size. An empty
         * outer list still makes the native call.
         */
        override fun importPhoneBook(phoneBook: java.util.ArrayList<java.util.ArrayList<String>>): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_importPhoneBook(this.nativeRef, phoneBook)
        }
        private external fun native_importPhoneBook(nativeRef: Long,
                                                    phoneBook: java.util.ArrayList<java.util.ArrayList<String>>):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * Phone numbers reach native code as raw strings, with no normalisation or deduplication
         * in Kotlin.
         */
        override fun importContactsByPhones(phones: java.util.ArrayList<String>): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_importContactsByPhones(this.nativeRef, phones)
        }
        private external fun native_importContactsByPhones(nativeRef: Long,
                                                           phones: java.util.ArrayList<String>):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * Both folder UUIDs may be null and are passed in from-then-to order, so swapping the
         * arguments reverses the move.
         */
        override fun moveContact(contactUuid: java.util.UUID, fromFolderUuid: java.util.UUID?, toFolderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_moveContact(this.nativeRef, contactUuid, fromFolderUuid, toFolderUuid)
        }
        private external fun native_moveContact(nativeRef: Long,
                                                contactUuid: java.util.UUID,
                                                fromFolderUuid: java.util.UUID?,
                                                toFolderUuid: java.util.UUID?):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * This is the batch form of moveContact, with the same from-then-to order and one status
         * for the whole list.
         */
        override fun moveContacts(contactUuids: java.util.ArrayList<java.util.UUID>, fromFolderUuid: java.util.UUID?, toFolderUuid: java.util.UUID?): ru.gardetra.sbis.common.generated.CommandStatus {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_moveContacts(this.nativeRef, contactUuids, fromFolderUuid, toFolderUuid)
        }
        private external fun native_moveContacts(nativeRef: Long,
                                                 contactUuids: java.util.ArrayList<java.util.UUID>,
                                                 fromFolderUuid: java.util.UUID?,
                                                 toFolderUuid: java.util.UUID?):
                ru.gardetra.sbis.common.generated.CommandStatus

        /**
         * The method returns Unit, and the return statement only passes along the Unit of the
         * native call. The map keys are UUIDs, so each UUID appears at most once per update.
         */
        override fun updateContactsLastMessageDates(dates: java.util.HashMap<java.util.UUID, ru.gardetra.sbis.communicator.generated.ContactLastMessageDateAndId>) {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_updateContactsLastMessageDates(this.nativeRef, dates)
        }
        private external fun native_updateContactsLastMessageDates(nativeRef: Long,
                                                                   dates: java.util.HashMap<java.util.UUID, ru.gardetra.sbis.communicator.generated.ContactLastMessageDateAndId>)

        /**
         * Uses the same filter and result types as list, and the proxy forwards both identically.
         */
        override fun refresh(f: ru.gardetra.sbis.communicator.generated.ContactFilter): ru.gardetra.sbis.communicator.generated.ListResultOfContactMapOfStringString {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, f)
        }
        private external fun native_refresh(nativeRef: Long,
                                            filter: ru.gardetra.sbis.communicator.generated.ContactFilter):
                ru.gardetra.sbis.communicator.generated.ListResultOfContactMapOfStringString

        /**
         * Relays the event object from native code; the proxy neither builds nor caches it.
         */
        override fun dataRefreshed(): DataRefreshedContactsControllerEvent {
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(this.nativeRef)
        }
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedContactsControllerEvent
    }

    companion object {

        /**
         * Возвращает экземпляр контроллера контактов.
         */
        @JvmStatic
        external fun instance(): ContactsController

    }
}
