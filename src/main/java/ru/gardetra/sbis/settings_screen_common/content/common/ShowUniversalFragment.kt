package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Действие для отображения фрагмента через [Delegate.showFragment]: поставщик вызывается с признаком true и false.
 *
 * @param fragmentProvider Поставщик фрагмента.
 */
internal class ShowUniversalFragment(
    private val fragmentProvider: (Context, Boolean) -> Fragment
) : (Resources, Delegate, ButtonView) -> Unit {

    /**
     * The delegate receives two providers and chooses which to call. They differ only in the flag,
     * true or false.
     */
    override fun invoke(resources: Resources, delegate: Delegate, buttonView: ButtonView) {
        delegate.showFragment(
            { context -> fragmentProvider(context, true) },
            { context -> fragmentProvider(context, false) }
        )
    }
}
