package ru.gardetra.sbis.design_notification.toast

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Region
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Обертка для [Context], используемая при показе [Toast].
 *
 * Контекст приложения, отдаваемый этой оберткой, выдает [WindowManager], который не пробрасывает ошибки добавления вьюхи.
 */
internal class SafeToastContext(base: Context) : ContextWrapper(base) {

    /**
     * Возвращает контекст приложения, обернутый в [WindowServiceContext].
     */
    override fun getApplicationContext(): Context =
        WindowServiceContext(baseContext.applicationContext)


    /**
     * Обертка для [ContextWrapper], оборачивающая [WindowManager] в [SafeWindowManager].
     */
    private class WindowServiceContext(base: Context) : ContextWrapper(base) {
        /**
         * Переопределение, чтобы подсунуть [SafeWindowManager].
         */
        @Suppress("DEPRECATION")
        override fun getSystemService(name: String): Any {
            // Only the window service is wrapped; every other service comes straight from the base
            // context.
            return if (Context.WINDOW_SERVICE == name) {
                SafeWindowManager(baseContext.getSystemService(name) as WindowManager)
            } else super.getSystemService(name)
        }
    }

    /**
     * Декоратор для [WindowManager], игнорирующий ошибки при добавлении вьюхи.
     *
     * Остальные методы пробрасываются в [base].
     */
    private class SafeWindowManager(private val base: WindowManager) : WindowManager {

        @Deprecated("Use Context.getDisplay() instead")
        @Suppress("DEPRECATION")
        override fun getDefaultDisplay(): Display = base.defaultDisplay

        /**
         * Any Throwable from adding the view is swallowed, so a failed add leaves the toast
         * unshown without crashing, and the caller gets no signal.
         */
        override fun addView(view: View, params: ViewGroup.LayoutParams) {
            try {
                base.addView(view, params)
            } catch (error: Throwable) {
                // Ошибки добавления вьюхи игнорируются
            }
        }

        /**
         * Updating and removing a view are not guarded and throw just as the base manager does.
         */
        override fun updateViewLayout(view: View, params: ViewGroup.LayoutParams) = base.updateViewLayout(view, params)

        override fun removeView(view: View) = base.removeView(view)

        override fun removeViewImmediate(view: View) = base.removeViewImmediate(view)

        override fun requestAppKeyboardShortcuts(receiver: WindowManager.KeyboardShortcutsReceiver?, deviceId: Int) =
            base.requestAppKeyboardShortcuts(receiver, deviceId)

        override fun getCurrentImeTouchRegion(): Region = base.currentImeTouchRegion

    }
}
