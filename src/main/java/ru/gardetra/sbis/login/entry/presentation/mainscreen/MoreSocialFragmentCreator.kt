/*
 * Adapts a MoreFragmentFactory to the ContentCreator interface, so dialog content can obtain the
 * "further authorization" fragment.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.verification_decl.auth.auth_social.MoreFragmentFactory

/**
 * Свойства и методы для создания "фрагмента дальнейшая авторизация"
 */
class MoreSocialFragmentCreator(val fragmentFactory: MoreFragmentFactory) : ContentCreator {

    /**
     * Passes each call straight to the injected factory and keeps no reference to the fragment it
     * returns.
     */
    override fun createFragment(): Fragment {
        return fragmentFactory.createFragment()
    }

}
