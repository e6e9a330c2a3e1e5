package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar

import android.util.AttributeSet
import android.view.View

/**
 * Позволяет вручную инициализировать компонент [AwareInitializableToolbarView] с помощью переданных в тулбар аттрибутов.
 *
 * → [init] вызывается только в том случае, когда [ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils.toolbar.AwareInitializableToolbarView]
 * является [InitializableToolbarView].
 *
 */
fun <T : View> AwareInitializableToolbarView<T>.init(view: T, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    // Components that do not implement InitializableToolbarView get no XML attributes. The cast
    // restores T, which the is-check cannot test.
    if (this is InitializableToolbarView<*>) {
        @Suppress("UNCHECKED_CAST")
        with(this as InitializableToolbarView<T>) {
            view.init(attributeSet, defStyleAttr, defStyleRes)
        }
    }
}
