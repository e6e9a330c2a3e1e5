/*
 * Swaps the Activity context held by two Samsung system singletons for the Application context,
 * using reflection, each time an Activity is destroyed, so the destroyed Activity is not retained.
 * applyFix registers this callback only on Samsung devices at API 24 (N) or lower.
 * onActivityDestroyed then runs the emergency fix and then the clipboard fix. It swallows any
 * exception, so a missing class, field or service does not break the destroy.
 */
package ru.gardetra.sbis.application_tools.leak

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle

/**
 * Устанавливает подменяемый app и фиксит их при закрытии Activity
 *
 * Перед закрытием activity вызывается callback onActivityDestroyed для каждого из { @SemClipboardManager,  SemEmergencyManager }
 *
 * C помощью рефлексии подменяем в instance SemClipboardManager и SemEmergencyManager их контекст из activity на applicationContext
 *
 */
internal class SemManagersLeakingActivity(val application: Application) : Application.ActivityLifecycleCallbacks {

    // Фикс SemEmergencyManager
    @Throws(Exception::class)
    fun fixEmergencyManagerLeak() {
        val activityManagerClass = Class.forName("com.samsung.android.emergencymode.SemEmergencyManager")
        val sInstance = activityManagerClass.getDeclaredField("sInstance")
        sInstance.isAccessible = true
        // The field is static, so the receiver is null. If the singleton was never created this
        // yields null, and the later set throws, which the caller catches.
        val semManager = sInstance[null]
        val mContext = activityManagerClass.getDeclaredField("mContext")
        mContext.isAccessible = true
        mContext[semManager] = application
    }

    @Throws(Exception::class)
    fun fixSamsungClipboardLeak(activity: Activity) {
        // getSystemService(Class) exists from API 23 (M). With applyFix's cap this means the
        // clipboard fix runs only on API 23–24, while on API 21–22 only the emergency fix applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.MANUFACTURER != "samsung") return
        val clipboardManagerName = "com.samsung.android.content.clipboard.SemClipboardManager"
        val activityManagerClass = Class.forName(clipboardManagerName)
        // Null means no service is registered for that class, so there is nothing to patch.
        val clipboard = activity.getSystemService(activityManagerClass) ?: return
        // getDeclaredField does not search superclasses. If the returned object's runtime class
        // does not declare mContext itself, this throws NoSuchFieldException, which is caught in
        // onActivityDestroyed.
        val mContext = clipboard.javaClass.getDeclaredField("mContext")
        mContext.isAccessible = true
        mContext[clipboard] = activity.applicationContext
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Both fixes share one try. If the emergency fix throws, the clipboard fix is skipped for
        // this Activity.
        try {
            fixEmergencyManagerLeak()
            fixSamsungClipboardLeak(activity)
        } catch (ignore: Exception) {
            //No action
        }
    }

    /**
     * Only destruction matters, so the remaining callbacks do nothing.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {

        @SuppressLint("ObsoleteSdkInt")
        fun applyFix(application: Application) {
            // On other manufacturers, or above API 24, no callback is registered and neither fix
            // ever runs.
            if (Build.MANUFACTURER != "samsung" || Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                return
            }
            val activityLifecycleCallbacks = SemManagersLeakingActivity(application)
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
    }

}
