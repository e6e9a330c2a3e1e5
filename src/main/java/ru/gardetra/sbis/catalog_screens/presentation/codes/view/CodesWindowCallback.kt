/*
 * Wraps a window callback so that key events are offered to a barcode scanner key handler first.
 * Events the handler accepts are consumed. All other events, and every other callback method, pass
 * unchanged to the wrapped callback. CodesSelectionFragment installs this wrapper on the dialog
 * window and reads wrapped to put the original back when its view is destroyed.
 */
package ru.gardetra.sbis.catalog_screens.presentation.codes.view

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import ru.gardetra.sbis.barcode_decl.barcodescanner.BarcodeFeature

/**
 * Callback обеспечивает передачу событий клавиатуры обработчику сканера,
 * необработанные события и остальные вызовы передаются обертываемому callback-у.
 *
 * @property wrapped обертываемый callback
 * @property handler обработчик событий сканера
 */
internal class CodesWindowCallback(
    val wrapped: Window.Callback,
    private val handler: BarcodeFeature.ScannerKeyEventHandler
) : Window.Callback {

    /**
     * Returns true, meaning consumed, as soon as the handler accepts the event, so the wrapped
     * callback never sees it. Otherwise the wrapped callback decides. A null event is passed to
     * the handler as is.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean =
        when {
            handler.setKeyEvent(event) -> true
            else -> wrapped.dispatchKeyEvent(event)
        }

    /**
     * From here on, methods only delegate, so touch, menu, focus and action-mode behaviour stays
     * exactly that of the original callback.
     */
    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = wrapped.dispatchGenericMotionEvent(event)

    /**
     * Key shortcuts go straight to the wrapped callback; only dispatchKeyEvent is offered to the
     * scanner handler.
     */
    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = wrapped.dispatchKeyShortcutEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean =
        wrapped.dispatchPopulateAccessibilityEvent(event)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = wrapped.dispatchTouchEvent(event)

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = wrapped.dispatchTrackballEvent(event)

    override fun onActionModeFinished(mode: ActionMode?) {
        wrapped.onActionModeFinished(mode)
    }

    override fun onActionModeStarted(mode: ActionMode?) {
        wrapped.onActionModeStarted(mode)
    }

    /**
     * Attach and detach are forwarded so the original callback still follows the window while it
     * is wrapped.
     */
    override fun onAttachedToWindow() {
        wrapped.onAttachedToWindow()
    }

    override fun onContentChanged() {
        wrapped.onContentChanged()
    }

    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = wrapped.onCreatePanelMenu(featureId, menu)

    override fun onCreatePanelView(featureId: Int): View? = wrapped.onCreatePanelView(featureId)

    override fun onDetachedFromWindow() {
        wrapped.onDetachedFromWindow()
    }

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean =
        wrapped.onMenuItemSelected(featureId, item)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = wrapped.onMenuOpened(featureId, menu)

    override fun onPanelClosed(featureId: Int, menu: Menu) {
        wrapped.onPanelClosed(featureId, menu)
    }

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean =
        wrapped.onPreparePanel(featureId, view, menu)

    override fun onSearchRequested(): Boolean = wrapped.onSearchRequested()

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean = wrapped.onSearchRequested(searchEvent)

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {
        wrapped.onWindowAttributesChanged(attrs)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        wrapped.onWindowFocusChanged(hasFocus)
    }

    /**
     * Both overloads are forwarded separately, so the wrapped callback gets the same variant the
     * window calls.
     */
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? =
        wrapped.onWindowStartingActionMode(callback)

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? =
        wrapped.onWindowStartingActionMode(callback, type)
}
