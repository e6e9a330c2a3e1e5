/*
 * Builds a settings-screen item that opens the language selection screen when tapped and shows the
 * current language next to its title. All Item behaviour is delegated to the wrapped Button. The
 * no-argument constructor supplies a preconfigured Button whose initializer reads the current
 * language from the DI component when the view is set up.
 */
package ru.gardetra.sbis.language

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.settings_screen_common.content.button.Button
import ru.gardetra.sbis.settings_screen_common.content.button.asString
import ru.gardetra.sbis.settings_screen_common.content.common.Initialize
import ru.gardetra.sbis.settings_screen_common.content.common.ShowUniversalFragment
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item
import ru.gardetra.sbis.settings_screen_decl.view.ButtonView

/**
 * Кнопка выбора языка для экрана настроек.
 */
class LanguageButton(button: Button) : Item by button {

    /**
     * Title, Languages icon and blue icon colour are fixed here. The click action gets
     * createChangeLanguageFragment as a function reference rather than a ready fragment.
     */
    constructor() : this(
        Button(
            titleRes = R.string.language_title_text,
            leftIcon = SbisMobileIcon.Icon.smi_Languages.asString(),
            iconColorRes = ru.gardetra.sbis.settings_screen_common.R.color.settings_screen_icon_color_blue,
            onClickAction = ShowUniversalFragment(::createChangeLanguageFragment),
            initializer = object : Initialize<ButtonView> {
                override fun invoke(
                    lifecycleOwner: LifecycleOwner,
                    resources: Resources,
                    delegate: Delegate,
                    view: ButtonView
                ) {
                    // The initializer receives resources but no Context, so the interactor is
                    // resolved through the context that the delegate supplies.
                    delegate.runCustomActionWithContext {
                        val languageInteractor = LanguageComponent.getInstance(it).getInteractor()
                        // currentLanguage is read once for each initializer call and handed to the
                        // view as its extra text.
                        view.showExtra(languageInteractor.currentLanguage)
                    }
                }
            }
        )
    )
}
