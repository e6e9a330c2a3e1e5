/*
 * Event source for read-state change notifications, backed by a native object handle. Each
 * CppProxy call asserts that the proxy is alive, then forwards to an external function along with
 * the handle. subscribe yields a Subscription and subscribeUnmanaged does not. The handle is freed
 * once, through destroy or finalize.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

abstract class ReadChangedEvent {
  public abstract fun hasSubscriptions(): Boolean

  public abstract fun subscribe(callback: ReadChangedCallback?): Subscription

  public abstract fun subscribeUnmanaged(callback: ReadChangedCallback?): Unit

  companion object

  class CppProxy(nativeRef: Long) : ReadChangedEvent() {
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    private val nativeRef: Long

    public override fun hasSubscriptions(): Boolean {
      // The assert has no effect unless the JVM runs with assertions enabled.
      assert(!destroyed.get())
      return native_hasSubscriptions(this.nativeRef)
    }

    private external fun native_hasSubscriptions(me: Long): Boolean

    public override fun subscribe(callback: ReadChangedCallback?): Subscription {
      assert(!destroyed.get())
      return native_subscribe(this.nativeRef, callback)
    }

    private external fun native_subscribe(me: Long, callback: ReadChangedCallback?): Subscription

    public override fun subscribeUnmanaged(callback: ReadChangedCallback?): Unit {
      assert(!destroyed.get())
      native_subscribeUnmanaged(this.nativeRef, callback)
    }

    private external fun native_subscribeUnmanaged(me: Long, callback: ReadChangedCallback?): Unit

    public fun destroy() {
      // Only the call that flips the flag from false frees the handle, so a finalize that comes
      // after an explicit destroy does nothing.
      val wasAlreadyDestroyed: Boolean = destroyed.getAndSet(true)
      if (!wasAlreadyDestroyed) nativeDestroy(this.nativeRef)
    }

    @Suppress("PROTECTED_CALL_FROM_FINALIZER")
    public fun finalize() {
      destroy()
    }

    private external fun nativeDestroy(nativeRef: Long)

    init {
      // Zero is refused as a handle.
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
      this.nativeRef = nativeRef
    }
  }
}
