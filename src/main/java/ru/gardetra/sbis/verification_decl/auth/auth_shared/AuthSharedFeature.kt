package ru.gardetra.sbis.verification_decl.auth.auth_shared

import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Вход под аккаунтами, которые уже авторизованы в других приложениях на устройстве.
 */
interface AuthSharedFeature : Feature {

    /** Аккаунты других приложений; по умолчанию их нет. */
    fun getSharedUsersList(): Observable<List<SharedUser>> = Observable.just(emptyList())

    /** Экран выбора из аккаунтов [list]. */
    fun getSharedLoginFragment(list: List<SharedUser>): Fragment? = null

    /** Экран выбора, который сам загружает аккаунты; по умолчанию его нет. */
    fun getSharedLoginFragment(): Fragment? = null
}
