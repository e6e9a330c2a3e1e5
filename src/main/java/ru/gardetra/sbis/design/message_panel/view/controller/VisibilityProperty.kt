/*
 * Binds the androidx.core isVisible extension of a View as a mutable property reference, so reads
 * and writes act on the stored receiver view.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import android.view.View
import androidx.core.view.isVisible
import kotlin.jvm.internal.MutablePropertyReference0Impl

class VisibilityProperty(referent: Any?) : MutablePropertyReference0Impl(
    referent,
    Class.forName("androidx.core.view.ViewKt"),
    "isVisible",
    "isVisible(Landroid/view/View;)Z",
    1
) {
    override fun get(): Any = (receiver as View).isVisible

    /**
     * A null value fails the Boolean cast.
     */
    override fun set(value: Any?) {
        (receiver as View).isVisible = value as Boolean
    }
}
