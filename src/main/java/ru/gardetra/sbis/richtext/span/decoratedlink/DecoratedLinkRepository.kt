package ru.gardetra.sbis.richtext.span.decoratedlink

/**
 * Сведения об объектах оформленных ссылок.
 */
interface DecoratedLinkRepository
