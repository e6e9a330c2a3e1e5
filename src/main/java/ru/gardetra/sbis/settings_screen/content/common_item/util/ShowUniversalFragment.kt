package ru.gardetra.sbis.settings_screen.content.common_item.util

import android.content.Context
import android.content.res.Resources

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Функция для показа фрагмента.
 *
 * @param [fragmentProvider] провайдер фрагмента.
 * */
@Deprecated(
    message = "https://docs.example/opendoc.html?guid=00000000-0000-0000-0000-000000000000",
    replaceWith = ReplaceWith("ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment")
)
/**
 * Implements the (Resources, Delegate, ButtonView) -> Unit type, so an instance can be passed
 * directly as a button click action.
 */
class ShowUniversalFragment internal constructor(private val fragmentProvider: (context: Context, isDetail: Boolean) -> Fragment) :
    (Resources, Delegate, ButtonView) -> Unit {

    /**
     * Created once per instance from the same provider, so every click delegates to this one
     * common instance.
     */
    private val commonFragment = ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment(fragmentProvider)

    /**
     * Нажатие на кнопку, показывающую фрагмент.
     *
     * @param [resources] ресурсы.
     * @param [settingsDelegate] settingsDelegate, top level делегат, вызывающий методы top level экрана.
     * @param [view] ButtonView представление кнопки.
     */
    override fun invoke(resources: Resources, settingsDelegate: Delegate, view: ButtonView): Unit {
        commonFragment(resources, settingsDelegate, view)
    }
}
