package ru.gardetra.sbis.viewer.decl.viewer

import kotlinx.parcelize.Parcelize

/**
 * Источник-[android.net.Uri] для обложки вьювера до его загрузки.
 */
@Parcelize
class ImageUri(
    val uri: String
) : ImageSource(uri)
