/*
 * Pairs a link preview model with a mutable intent-source flag.
 */
package ru.gardetra.sbis.toolbox_decl.linkopener

/**
 * JvmOverloads lets Java callers omit isIntentSource, which then defaults to false.
 */
data class LinkPreviewData @JvmOverloads constructor(
    val model: LinkPreview,
    var isIntentSource: Boolean = false
)
