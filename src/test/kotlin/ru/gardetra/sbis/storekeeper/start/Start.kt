package ru.gardetra.sbis.storekeeper.start

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import ru.gardetra.sbis.storekeeper.AppStandIn
import java.io.File
import kotlin.system.exitProcess

/**
 * Запуск приложения под Robolectric (не тест): `mvn -q -B test-compile exec:java@start`.
 * Хост создаёт Application из манифеста и запускает activity-лаунчер, затем печатает видимый текст
 * экрана, на который тот перешёл, и сохраняет его снимок в target/start.png. Настройки (системные свойства,
 * `-D…` в команде): [ACCOUNT_SETTING] - вход учётной записью, [ONBOARDING_SHOWN_SETTING] - онбординг показан.
 */
object Start {

    /** Настройка запуска: учётная запись заглушки входа (`логин:пароль`), которой приложение входит до старта. */
    const val ACCOUNT_SETTING = "sbis.start.account"

    /** Настройка запуска: онбординг уже показан (true), как после первого запуска. */
    const val ONBOARDING_SHOWN_SETTING = "sbis.start.onboarding_shown"

    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Launch::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /** Сеть хоста, как её сообщает устройство: подключённый Wi-Fi с именем типа. */
    fun useWifi(context: Context) {
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(wifi)
    }

    @RunWith(RobolectricTestRunner::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Launch {

        @Test
        fun start() {
            val app = RuntimeEnvironment.getApplication()
            println("Application: ${app.javaClass.name}")
            useWifi(app)
            System.getProperty(ACCOUNT_SETTING)?.let { AppStandIn.signIn(it) }
            if (System.getProperty(ONBOARDING_SHOWN_SETTING).toBoolean()) AppStandIn.markOnboardingShown()
            val activity = AppStandIn.launch()
            println("Activity: ${activity.javaClass.name}")
            val root = activity.window.decorView
            printText(root)
            val width = root.width.takeIf { it > 0 } ?: 1080
            val height = root.height.takeIf { it > 0 } ?: 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }

        private fun printText(view: View) {
            if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
            if (view is ViewGroup) (0 until view.childCount).forEach { printText(view.getChildAt(it)) }
        }
    }
}
