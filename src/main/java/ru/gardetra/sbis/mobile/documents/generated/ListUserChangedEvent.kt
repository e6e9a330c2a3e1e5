/*
 * Event source for user-changed list notifications, backed by a native object. A
 * ListUserChangedCallback is registered either with subscribe, which returns a Subscription, or
 * with subscribeUnmanaged, which returns nothing. CppProxy passes its stored handle into each
 * external call and releases that handle once.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class ListUserChangedEvent {
  public abstract fun hasSubscriptions(): Boolean

  public abstract fun subscribe(callback: ListUserChangedCallback?): Subscription

  public abstract fun subscribeUnmanaged(callback: ListUserChangedCallback?): Unit

  companion object

  class CppProxy(nativeRef: Long) : ListUserChangedEvent() {
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    private val nativeRef: Long

    public override fun hasSubscriptions(): Boolean {
      // This guard against use after destroy works only when JVM assertions are turned on.
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    private external fun native_hasSubscriptions(me: Long): Boolean

    public override fun subscribe(callback: ListUserChangedCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, callback)
    }

    private external fun native_subscribe(me: Long, callback: ListUserChangedCallback?): Subscription

    public override fun subscribeUnmanaged(callback: ListUserChangedCallback?): Unit {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, callback)
    }

    private external fun native_subscribeUnmanaged(me: Long, callback: ListUserChangedCallback?): Unit

    public fun destroy() {
      // The atomic flip lets destroy be called repeatedly, or at the same time as the finalizer,
      // while nativeDestroy still runs at most once.
      val wasAlreadyDestroyed: Boolean = destroyed.getAndSet(true)
      if (!wasAlreadyDestroyed) nativeDestroy(this.nativeRef)
    }

    @Suppress("PROTECTED_CALL_FROM_FINALIZER")
    public fun finalize() {
      destroy()
    }

    private external fun nativeDestroy(nativeRef: Long)

    init {
      // A zero handle makes construction fail with a RuntimeException.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
      this.nativeRef = nativeRef
    }
  }
}
