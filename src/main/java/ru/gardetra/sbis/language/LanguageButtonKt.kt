/*
 * Builds the language selection fragment. It prefers the fragment from the LanguageFeature found
 * through LanguageProvider and falls back to a local LanguagesFragment when the lookup returns
 * null.
 */
@file:JvmName("LanguageButtonKt")

package ru.gardetra.sbis.language

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

fun createChangeLanguageFragment(context: Context, addBackButton: Boolean): Fragment {
    return LanguageProvider.get(context)?.createChangeLanguageFragment(addBackButton)
        ?: LanguagesFragment.newInstance(addBackButton)
}
