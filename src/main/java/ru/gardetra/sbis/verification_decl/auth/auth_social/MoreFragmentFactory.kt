package ru.gardetra.sbis.verification_decl.auth.auth_social

import androidx.fragment.app.Fragment

/** Создаёт экран со всеми способами входа через соцсети. */
interface MoreFragmentFactory {

    fun createFragment(): Fragment
}
