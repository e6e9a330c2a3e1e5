package ru.gardetra.sbis.main_screen_decl.fab

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle

/**
 * Кнопка нижней панели главного экрана: иконка [defaultFabDrawable], стиль [buttonStyle], действие [buttonCallback].
 */
data class IconFab(
    val defaultFabDrawable: Drawable,
    val buttonStyle: SbisButtonStyle,
    val buttonCallback: View.OnClickListener
)

/** Иконка основной кнопки главного экрана по умолчанию («добавить»). */
fun Context.createDefaultMainFabDrawable(): Drawable =
    ContextCompat.getDrawable(this, android.R.drawable.ic_input_add)!!
