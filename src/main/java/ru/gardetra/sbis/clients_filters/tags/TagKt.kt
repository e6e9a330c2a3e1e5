/*
 * Converts a generated Tag into the view-layer Tag, copying name and id and falling back to
 * LIGHT_GREY when tagStyleOfOrdinal returns null.
 */
package ru.gardetra.sbis.clients_filters.tags

import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.clients_views.tags.TagStyle
import ru.gardetra.sbis.clients_views.tags.tagStyleOfOrdinal

fun ru.gardetra.sbis.tags.generated.Tag.map(): Tag = Tag(
        name = name,
        id = id,
        style = tagStyleOfOrdinal(style) ?: TagStyle.LIGHT_GREY
)
