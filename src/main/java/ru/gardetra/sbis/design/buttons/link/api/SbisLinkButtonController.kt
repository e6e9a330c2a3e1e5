/*
 * Ties the icon-and-text controller to the link button sizes, starting at M and offering every
 * size value for height matching.
 */
package ru.gardetra.sbis.design.buttons.link.api

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.icon_text.api.SbisIconAndTextButtonController
import ru.gardetra.sbis.design.buttons.link.model.SbisLinkButtonSize

/**
 * Контроллер кнопки-ссылки и обычной кнопки: размеры - [SbisLinkButtonSize].
 */
class SbisLinkButtonController : SbisIconAndTextButtonController<SbisLinkButtonSize>(
    SbisLinkButtonSize.M,
    SbisLinkButtonSize.values()
) {
    /**
     * The icon size comes straight from the size entry.
     */
    override fun iconSize(size: SbisLinkButtonSize): SbisButtonIconSize = size.iconSize

    /**
     * Reads the bound view's context, so it is valid only after binding; rebuild calls it only
     * past its isBound check.
     */
    override fun titleSize(size: SbisLinkButtonSize): Int = size.titleSize.getDimenPx(view.context)
}
