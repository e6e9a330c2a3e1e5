/*
 * Turns each View click into a call on Listener, passing the sourceId fixed at construction so one
 * listener can tell several click sources apart.
 */
package ru.gardetra.sbis.attachments.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  public final Listener mListener;

  public final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    // The clicked view is handed through unchanged alongside the stored id.
    this.mListener._internalCallbackOnClick(mSourceId , view);
  }
  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
