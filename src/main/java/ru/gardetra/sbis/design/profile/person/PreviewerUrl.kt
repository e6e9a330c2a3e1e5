package ru.gardetra.sbis.design.profile.person

import ru.gardetra.sbis.common.util.PreviewerUrlUtil

private val previewerUrlRegex = Regex(PreviewerUrlUtil.PREVIEWER_FULL_REGEX)

/** Ссылка [url] ведёт на сервис превью, и размер в ней можно задать. */
internal fun hasPreviewSizeTemplate(url: String): Boolean = previewerUrlRegex.containsMatchIn(url)

/** Задать в ссылке на превью размер [width] x [height]; ссылка не на превью остаётся как есть. */
internal fun String.replacePreviewerUrlPartWithCheck(width: Int, height: Int) = PreviewerUrlSizeSetResult(
    PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(this, width, height),
    hasPreviewSizeTemplate(this)
)
