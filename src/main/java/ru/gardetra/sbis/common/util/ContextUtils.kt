/*
 * Finds the name of the current process. On Android 9 and later it uses the platform call; on
 * older versions it searches the running app processes for this process's pid.
 */
package ru.gardetra.sbis.common.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

/**
 * Сведения о процессе приложения.
 */
object ContextUtils {

    /** Имя текущего процесса; null - если его не узнать. */
    @JvmStatic
    fun getProcessName(application: Application): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
        val manager = application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // Returns null if the service cast fails, the process list is null, or no entry matches
        // the pid.
        return manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
}
