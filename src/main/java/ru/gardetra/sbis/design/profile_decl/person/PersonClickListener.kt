/*
 * Single-method callback, so a lambda can implement it, receiving a Context and the clicked
 * person's UUID.
 */
package ru.gardetra.sbis.design.profile_decl.person

import android.content.Context
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Обработчик нажатия на фотографию персоны.
 */
fun interface PersonClickListener : Feature {
    fun onPersonClicked(context: Context, personUuid: UUID)
}
