package ru.gardetra.sbis.design.navigation.view.view.fab.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior

/**
 * Поведение [HideBottomViewOnScrollBehavior] с параметрами из разметки ([attrs]): прячет вью вниз
 * при прокрутке вниз и показывает при прокрутке вверх.
 */
open class ParametrizedHideBottomViewOnScrollBehavior<V : View>(
    context: Context?,
    attrs: AttributeSet?
) : HideBottomViewOnScrollBehavior<V>(context, attrs)
