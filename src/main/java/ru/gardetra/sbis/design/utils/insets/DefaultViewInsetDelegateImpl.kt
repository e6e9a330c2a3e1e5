/*
 * Installs window-insets listeners on the views listed in DefaultViewInsetDelegateParams. Each
 * view to inset gets its own InsetsHandler, and its paddings and margins are captured once, before
 * the listener is set, so every dispatch gets the same original values. Views listed for override
 * get a listener that returns insets as they came. An optional custom handler runs on the first
 * dispatch only. Every listener returns the incoming insets unmodified.
 */
package ru.gardetra.sbis.design.utils.insets

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.design.utils.extentions.getMargins
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

internal class DefaultViewInsetDelegateImpl : DefaultViewInsetDelegate {

    override fun initInsetListener(params: DefaultViewInsetDelegateParams) = with(params) {
        // Создать обработчики инсетов для каждой view
        val insetHandlers = viewsToAddInset.map { insetView ->
            InsetsHandler(insetView)
        }

        // Слушатель инсетов заменяется на тот, что возвращает их без изменений
        viewToOverrideInsetsListener.forEach {
            it.setOnApplyWindowInsetsListener(::passThroughInsets)
        }

        // Handlers were built in the same order as viewsToAddInset, so insetHandlers[index]
        // belongs to this insetView.
        viewsToAddInset.forEachIndexed { index, insetView ->
            val originalPaddings = insetView.view.getPaddings()
            val originalMargins = insetView.view.getMargins()
            insetView.view.apply {
                setOnApplyWindowInsetsListener { v, finalInsets ->
                    insetHandlers[index]
                        .applyInsets(
                            WindowInsetsCompat.toWindowInsetsCompat(finalInsets, v),
                            originalPaddings,
                            originalMargins
                        )
                    // The platform insets are returned, not the compat wrapper, so the listener
                    // passes them on unchanged.
                    finalInsets
                }
                // вызвать onApplyInsets при attachedToWindow
                requestApplyInsetsWhenAttached()
            }
        }
        if (customInsetsHandler != null) {
            val (view, insetsHandler) = customInsetsHandler
            // The lambda captures this flag, so later dispatches skip insetsHandler after the
            // first call.
            var insetsApplied = false
            if (view != null) {
                val originalPaddings = view.getPaddings()
                view.setOnApplyWindowInsetsListener { _, finalInsets ->
                    if (!insetsApplied) {
                        insetsHandler.invoke(finalInsets)
                        insetsApplied = true
                    }
                    finalInsets
                }
                // Asks for insets once the view is attached, so the listener fires even if the
                // view is not yet in a window.
                view.requestApplyInsetsWhenAttached()
            }
        }
    }

    /**
     * Возвращает инсеты без изменений.
     */
    private fun passThroughInsets(@Suppress("UNUSED_PARAMETER") v: View, insets: WindowInsets): WindowInsets {
        return insets
    }
}
