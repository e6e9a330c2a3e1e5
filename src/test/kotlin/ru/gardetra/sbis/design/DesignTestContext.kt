package ru.gardetra.sbis.design

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.storekeeper.R as AppR

/** Контекст с темой приложения, как у экранов, на которые ставятся контролы. */
fun themedContext() = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppR.style.StorekeeperTheme)

/** Измеряет и размещает [view] в [width] x [height] и рисует её в картинку. */
fun View.layoutAndDraw(width: Int = 600, height: Int = 200): Bitmap {
    measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    return Bitmap.createBitmap(maxOf(measuredWidth, 1), maxOf(measuredHeight, 1), Bitmap.Config.ARGB_8888)
        .also { draw(Canvas(it)) }
}

/** Запускает Fresco через его плагин, как приложение (на хосте без нативного кода и без входа). */
fun startFresco() {
    if (!com.facebook.drawee.backends.pipeline.Fresco.hasBeenInitialized()) {
        ru.gardetra.sbis.frescoutils.FrescoPlugin.customizationOptions.apply {
            authRequired = false
            nativeCodeEnabled = false
        }
        ru.gardetra.sbis.plugin_manager.PluginManager().apply {
            registerPlugins(ru.gardetra.sbis.frescoutils.FrescoPlugin)
            configure(RuntimeEnvironment.getApplication())
        }
    }
}
