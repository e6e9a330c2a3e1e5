/*
 * Declares the queries for potential message recipients: a general list, a chat's list and a
 * dialog's list, each returned as a ProfilesFoldersResult, plus a check whether a selection covers
 * all members of a dialog. An instance is obtained from native code through instance(). CppProxy
 * is the Kotlin side of a native object: it holds a native pointer, forwards each call to a
 * matching external method with that pointer as the first argument, and frees the native object
 * once, through destroy or finalization.
 */
package ru.gardetra.sbis.communicator.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

/**
 * Контроллер получения данных о возможных получателях. С его помощью можно получить список потенциальных получателей.
 */
abstract class RecipientsController {


abstract fun getChatRecipientsList(searchString: String, chatUuid: UUID, datetime: UUID?, hasMore: Boolean, fromHead: Boolean, excludeList: ArrayList<UUID>, count: Int): ProfilesFoldersResult
abstract fun getDialogRecipientsList(searchString: String, dialogUuid: UUID?, datetime: UUID?, excludeList: ArrayList<UUID>, count: Int): ProfilesFoldersResult
abstract fun getIsForAllMembers(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean
abstract fun getRecipientsList(searchString: String, excludeList: ArrayList<UUID>, count: Int, fromHead: Boolean, hasMore: Boolean): ProfilesFoldersResult
companion object {
	@JvmStatic
	external fun instance() : RecipientsController
}
	class CppProxy(private var nativeRef: Long): RecipientsController() {
		/**
		 * Lets garbage collection release the native object when destroy was never called
		 * explicitly; the flag in destroy keeps this from freeing it twice.
		 */
		fun finalize() {
 			destroy()
		}
		private var destroyed : AtomicBoolean = AtomicBoolean(false)
		init {
			val nativeRef = java.lang.Long(nativeRef)
			// A zero pointer is rejected with RuntimeException at construction, so no native call
			// receives it.
			if (nativeRef == 0L) {
				throw RuntimeException("nativeRef is zero")
			}
		}

		fun destroy() {
			// getAndSet returns the old flag and sets it in one atomic step, so with repeated or
			// concurrent calls, including the one from finalize, only the first reaches
			// nativeDestroy.
			val destroyed = this.destroyed.getAndSet(true)
			if (!destroyed) nativeDestroy(this.nativeRef)
		}
		override fun getChatRecipientsList(searchString: String, chatUuid: UUID, datetime: UUID?, hasMore: Boolean, fromHead: Boolean, excludeList: ArrayList<UUID>, count: Int): ProfilesFoldersResult  {
			// Kotlin's assert runs only when JVM assertions are enabled; otherwise the call goes
			// on to native code without this check.
			assert(destroyed.get() == false) { "trying to use a destroyed object" }
			return native_getChatRecipientsList(nativeRef,searchString, chatUuid, datetime, hasMore, fromHead, excludeList, count)
		}
		override fun getDialogRecipientsList(searchString: String, dialogUuid: UUID?, datetime: UUID?, excludeList: ArrayList<UUID>, count: Int): ProfilesFoldersResult  {
			assert(destroyed.get() == false) { "trying to use a destroyed object" }
			return native_getDialogRecipientsList(nativeRef,searchString, dialogUuid, datetime, excludeList, count)
		}
		override fun getIsForAllMembers(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean  {
			assert(destroyed.get() == false) { "trying to use a destroyed object" }
			return native_getIsForAllMembers(nativeRef,dialogUuid, selectedRecipients)
		}
		override fun getRecipientsList(searchString: String, excludeList: ArrayList<UUID>, count: Int, fromHead: Boolean, hasMore: Boolean): ProfilesFoldersResult  {
			assert(destroyed.get() == false) { "trying to use a destroyed object" }
			return native_getRecipientsList(nativeRef,searchString, excludeList, count, fromHead, hasMore)
		}
		private external fun nativeDestroy(nativeRef: Long)
		private external fun native_getChatRecipientsList(nativeRef: Long, searchString: String, chatUuid: UUID, datetime: UUID?, hasMore: Boolean, fromHead: Boolean, excludeList: ArrayList<UUID>, count: Int): ProfilesFoldersResult
		private external fun native_getDialogRecipientsList(nativeRef: Long, searchString: String, dialogUuid: UUID?, datetime: UUID?, excludeList: ArrayList<UUID>, count: Int): ProfilesFoldersResult
		private external fun native_getIsForAllMembers(nativeRef: Long, dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean
		private external fun native_getRecipientsList(nativeRef: Long, searchString: String, excludeList: ArrayList<UUID>, count: Int, fromHead: Boolean, hasMore: Boolean): ProfilesFoldersResult
	}
}
