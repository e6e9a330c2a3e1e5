/*
 * Adapts a Kotlin no-argument function to one shared listener and tags each call with a source id,
 * so a single listener can serve many callbacks.
 */
package ru.gardetra.sbis.wrhdoc.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
  public final Listener mListener;

  public final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    // The stored id tells the listener which callback instance fired.
    return this.mListener._internalCallbackInvoke(mSourceId );
  }
  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
