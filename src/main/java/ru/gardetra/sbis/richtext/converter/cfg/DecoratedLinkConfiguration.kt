package ru.gardetra.sbis.richtext.converter.cfg

import android.content.Context
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkOpener
import ru.gardetra.sbis.richtext.span.decoratedlink.DecoratedLinkRepository

/**
 * Настройка оформленных ссылок: чем их открывать и откуда брать сведения об их объектах.
 */
interface DecoratedLinkConfiguration {

    fun provideLinkOpener(): DecoratedLinkOpener

    fun provideRepository(context: Context): DecoratedLinkRepository
}
