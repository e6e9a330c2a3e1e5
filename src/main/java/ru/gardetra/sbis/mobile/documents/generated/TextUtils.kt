/*
 * Converts text to a given format through a native function, exposed as a static convertToFormat
 * that takes a source string and a TextViewFormat. CppProxy only owns a native handle and frees it
 * once.
 */
package ru.gardetra.sbis.mobile.documents.generated

import java.util.concurrent.atomic.AtomicBoolean

abstract class TextUtils {
  public companion object {
    @JvmStatic
    public external fun convertToFormat(source: String, inputFormat: TextViewFormat):
        String
  }

  class CppProxy(nativeRef: Long) : TextUtils() {
    private val destroyed: AtomicBoolean = AtomicBoolean(false)

    private val nativeRef: Long

    public fun destroy() {
      val wasAlreadyDestroyed: Boolean = destroyed.getAndSet(true)
      if (!wasAlreadyDestroyed) nativeDestroy(this.nativeRef)
    }

    @Suppress("PROTECTED_CALL_FROM_FINALIZER")
    public fun finalize() {
      destroy()
    }

    private external fun nativeDestroy(nativeRef: Long)

    init {
      if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
      this.nativeRef = nativeRef
    }
  }
}
