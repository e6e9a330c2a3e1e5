package ru.gardetra.sbis.design.utils.extentions

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * [Activity], к которой относится контекст view (контекст разворачивается через [ContextWrapper]).
 */
fun View.getActivity(): Activity {
    var context = context
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext
            ?: throw IllegalStateException("View $this is not bound to an Activity")
    }
    return context
}
