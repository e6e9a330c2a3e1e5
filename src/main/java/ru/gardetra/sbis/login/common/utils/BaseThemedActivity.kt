/*
 * Activity base that sets the auth theme from an Application implementing ApplicationThemeHelper
 * before creation and wraps its base context through ContextReplacer. The setTheme override
 * records each applied id, so applyAuthTheme skips a theme already in use.
 */
package ru.gardetra.sbis.login.common.utils

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.common.util.ContextReplacer
import ru.gardetra.sbis.common.util.theme.ApplicationThemeHelper

/**
 * Базовый класс для активити которые могут быть разными в зависимости от темы приложения.
 *
 */
open class BaseThemedActivity : AppCompatActivity() {

    private var currentTheme = 0

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ContextReplacer.replace(newBase))
    }

    /**
     * Применяет тему авторизации в классе android.Activity
     */
    protected fun applyAuthTheme() {
        val application = application
        val helper =
            if (application is ApplicationThemeHelper) application else null
        // currentTheme starts at 0, so the theme is set only when the helper's id differs from the
        // last one applied.
        if (helper != null && currentTheme != helper.getCurrentAuthTheme()) {
            setTheme(helper.getCurrentAuthTheme())
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the theme is in place before views are built.
        applyAuthTheme()
        super.onCreate(savedInstanceState)
    }

    override fun setTheme(resId: Int) {
        super.setTheme(resId)
        currentTheme = resId
    }
}
