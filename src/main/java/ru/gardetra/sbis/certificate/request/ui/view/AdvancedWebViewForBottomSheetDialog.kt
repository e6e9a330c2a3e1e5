package ru.gardetra.sbis.certificate.request.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import im.delight.android.webview.AdvancedWebView

/**
 * Расширенный [AdvancedWebView] для использования внутри BottomSheetDialog.
 *
 * @property onScrollChangedCallback Колбек определения текущей позиции прокрутки контента WebView.
 */
internal class AdvancedWebViewForBottomSheetDialog : AdvancedWebView {

    /**
     * Колбек определения текущей позиции прокрутки контента WebView.
     */
    var onScrollChangedCallback: ((l: Int, t: Int, oldl: Int, oldt: Int) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Runs after the base handler; with no callback set, scrolling does only the default work.
        onScrollChangedCallback?.invoke(l, t, oldl, oldt)
    }

    /**
     * Callback обработки изменений [BottomSheetBehavior].
     *
     * При свайпе BottomSheetDialog вниз и позиции скроллинга контента более 0, разворачивает диалог на весь экран.
     */
    internal class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * Текущая позиция прокрутки вью Web контента.
         */
        var currentWebContentScrollY = 0

        /**
         * currentWebContentScrollY is never updated in this class, so it should be fed from
         * onScrollChangedCallback, otherwise it stays 0 and this never fires.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // While the web content is scrolled down, a downward drag forces the sheet back to
            // expanded instead of letting it collapse.
            if (newState == BottomSheetBehavior.STATE_DRAGGING && currentWebContentScrollY > 0) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // нет бизнес логики
        }
    }
}
