/*
 * Hands every key event to POSScannerServiceHelper before normal dispatch, both before and after
 * the input method sees it. When the helper returns false, the event is reported as handled and
 * goes no further. Otherwise the standard FrameLayout dispatch runs, and any thrown error is
 * logged and turned into false.
 */
package ru.gardetra.sbis.storekeeper.presentation.modules.main

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.FrameLayout
import ru.gardetra.devices.posscannerservice.POSScannerServiceHelper
import timber.log.Timber

/**
 * Layout, который пропускает все сообщения о barcode в [POSScannerServiceHelper]
 */
class BarcodeInterceptionFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // A null event is reported as not handled.
        return if (event != null) {
            if (POSScannerServiceHelper.processKey(event)) {
                try {
                    super.dispatchKeyEvent(event)
                } catch (e: Throwable) {
                    Timber.e(e)
                    false
                }
            } else true
        } else false
    }

    /**
     * Lets callers push an event through the same pre-IME path from outside.
     */
    fun setKeyEvent(event: KeyEvent?): Boolean = dispatchKeyEventPreIme(event)

    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        return if (event != null) {
            if (POSScannerServiceHelper.processKey(event)) {
                try {
                    super.dispatchKeyEventPreIme(event)
                } catch (e: Throwable) {
                    Timber.e(e)
                    false
                }
            } else true
        } else false
    }
}
