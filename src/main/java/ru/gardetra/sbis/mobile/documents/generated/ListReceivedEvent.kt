/*
 * Event source for list-received notifications, backed by a native object. Callers register a
 * ListReceivedCallback with subscribe, keeping the returned Subscription, or with
 * subscribeUnmanaged. CppProxy forwards each call, with its stored handle, to an external
 * function. It frees the handle once, on destroy or on finalization.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class ListReceivedEvent {
  public abstract fun hasSubscriptions(): Boolean

  public abstract fun subscribe(callback: ListReceivedCallback?): Subscription

  public abstract fun subscribeUnmanaged(callback: ListReceivedCallback?): Unit

  companion object

  class CppProxy(nativeRef: Long) : ListReceivedEvent() {
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    private val nativeRef: Long

    public override fun hasSubscriptions(): Boolean {
      // Use after destroy is checked only when JVM assertions are enabled; otherwise the call
      // still passes a handle that nativeDestroy has already received.
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    private external fun native_hasSubscriptions(me: Long): Boolean

    public override fun subscribe(callback: ListReceivedCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, callback)
    }

    private external fun native_subscribe(me: Long, callback: ListReceivedCallback?): Subscription

    public override fun subscribeUnmanaged(callback: ListReceivedCallback?): Unit {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, callback)
    }

    private external fun native_subscribeUnmanaged(me: Long, callback: ListReceivedCallback?): Unit

    public fun destroy() {
      // getAndSet makes the first caller, whether explicit code or the finalizer, the only one
      // that runs nativeDestroy.
      val wasAlreadyDestroyed: Boolean = destroyed.getAndSet(true)
      if (!wasAlreadyDestroyed) nativeDestroy(this.nativeRef)
    }

    @Suppress("PROTECTED_CALL_FROM_FINALIZER")
    public fun finalize() {
      destroy()
    }

    private external fun nativeDestroy(nativeRef: Long)

    init {
      // A zero handle is rejected before any native call can use it.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
      this.nativeRef = nativeRef
    }
  }
}
