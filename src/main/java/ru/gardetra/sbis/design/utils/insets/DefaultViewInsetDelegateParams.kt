package ru.gardetra.sbis.design.utils.insets

import android.view.View
import android.view.WindowInsets

/**
 * Параметры [DefaultViewInsetDelegate].
 * Необходим для установки к конкретному [View] [InsetsHandler].
 */
internal data class DefaultViewInsetDelegateParams(

    val viewsToAddInset: List<ViewToAddInset> = arrayListOf(),

    val viewToOverrideInsetsListener: List<View> = arrayListOf(),
    @Deprecated("Будет удален https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000")
    val customInsetsHandler: Pair<View?, ((WindowInsets) -> Unit)>? = null,
)
