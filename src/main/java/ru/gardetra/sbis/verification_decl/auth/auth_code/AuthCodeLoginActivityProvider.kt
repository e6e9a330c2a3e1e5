package ru.gardetra.sbis.verification_decl.auth.auth_code

import android.app.Activity
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Экран входа по коду; null, если вход по коду не используется.
 */
interface AuthCodeLoginActivityProvider : Feature {

    fun getAuthCodeLoginClass(): Class<out Activity>?
}
