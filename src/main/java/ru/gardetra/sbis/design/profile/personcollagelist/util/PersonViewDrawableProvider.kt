package ru.gardetra.sbis.design.profile.personcollagelist.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.profile.R

/** Изображения вью фотографий персон. */
internal object PersonViewDrawableProvider {

    /** Заглушка фотографии персоны на время загрузки и при её отсутствии. */
    fun getDefaultPlaceholder(context: Context): Drawable =
        ContextCompat.getDrawable(context, R.drawable.design_profile_person_placeholder)!!
}
