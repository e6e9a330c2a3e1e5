package ru.gardetra.sbis.viewer.decl.slider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.viewer.decl.slider.source.ViewerArgsSource
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы слайдера вьюеров.
 *
 * @property source вьюеры: фиксированный список или постраничный источник
 * @property thumbnailListDisplayArgs лента превью
 * @property swipeBackEnabled закрывать слайдер свайпом
 * @property trackingIsNeeded учитывать показ в статистике
 * @property checkAuthorization требовать вход пользователя
 */
@Parcelize
class ViewerSliderArgs(
    val source: ViewerArgsSource,
    val thumbnailListDisplayArgs: ThumbnailListDisplayArgs = ThumbnailListDisplayArgs(),
    val swipeBackEnabled: Boolean = true,
    val trackingIsNeeded: Boolean = true,
    val checkAuthorization: Boolean = true
) : Parcelable {

    /** Слайдер фиксированного списка вьюеров, открытый на [selectedPosition]. */
    @JvmOverloads
    constructor(
        argsList: List<ViewerArgs>,
        selectedPosition: Int = 0,
        thumbnailListDisplayArgs: ThumbnailListDisplayArgs = ThumbnailListDisplayArgs(),
        trackingIsNeeded: Boolean = true,
        checkAuthorization: Boolean = true
    ) : this(ViewerArgsSource.Fixed(argsList, selectedPosition), thumbnailListDisplayArgs, true, trackingIsNeeded, checkAuthorization)

    /** Слайдер одного вьюера. */
    constructor(args: ViewerArgs) : this(listOf(args))
}
