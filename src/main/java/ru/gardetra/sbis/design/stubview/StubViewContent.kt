/*
 * Describes what a stub shows: text given either as strings or as string resources, plus click
 * actions for parts of the details text. Both concrete contents here return null strings and work
 * through resources. DrawableImageStubContent stores its actions by Int resource key and converts
 * them on every read. IconStubContent takes a map that is already converted. The helper functions
 * turn Int keys into ResourceActionRangeProvider and String keys into StringActionRangeProvider.
 * toActionRangeMap does exactly what buildRangesByIntKey does.
 */
package ru.gardetra.sbis.design.stubview

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.actionrange.ActionRangeProvider
import ru.gardetra.sbis.design.stubview.actionrange.ResourceActionRangeProvider
import ru.gardetra.sbis.design.stubview.actionrange.StringActionRangeProvider

/**
 * Контент заглушки [StubView]: иконка, сообщение и детали (строкой или ресурсом) и действия,
 * которые выполняются по нажатию на части текста деталей.
 */
abstract class StubViewContent {
    /**
     * Both implementations in this file return null here and in details, and rely on messageRes
     * and detailsRes instead.
     */
    abstract val message: String?
    abstract val details: String?
    @get:StringRes
    abstract val messageRes: Int
    @get:StringRes
    abstract val detailsRes: Int
    /**
     * Keys find a range rather than hold one, because the range is only known once the details
     * text is resolved in a Context.
     */
    abstract val actions: Map<ActionRangeProvider, () -> Unit>
}

/** Заглушка с иконкой-картинкой [icon]. */
data class DrawableImageStubContent(
    internal val icon: Drawable,
    @StringRes override val messageRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    private val actionsByRes: Map<Int, () -> Unit> = emptyMap()
) : StubViewContent() {
    override val message: String? get() = null
    override val details: String? get() = null
    /**
     * The map is rebuilt on every read: each Int key becomes a ResourceActionRangeProvider, and an
     * empty actionsByRes yields an empty map.
     */
    override val actions: Map<ActionRangeProvider, () -> Unit> get() = buildRangesByIntKey(actionsByRes)
}

/** Заглушка с иконкой шрифта [stubIcon] цвета [iconColorRes] и размера [iconSizeRes]. */
data class IconStubContent(
    internal val stubIcon: SbisMobileIcon.Icon,
    @ColorRes internal val iconColorRes: Int,
    @DimenRes internal val iconSizeRes: Int,
    @StringRes private val titleRes: Int = 0,
    @StringRes override val detailsRes: Int = 0,
    override val actions: Map<ActionRangeProvider, () -> Unit> = emptyMap()
) : StubViewContent() {
    override val message: String? get() = null
    override val details: String? get() = null
    /**
     * The constructor's titleRes is returned as messageRes, so readers of messageRes get the title
     * resource, or 0 when no title was passed.
     */
    override val messageRes: Int get() = titleRes
}

/** Действия по ресурсам строк-фрагментов деталей. */
internal fun buildRangesByIntKey(actions: Map<Int, () -> Unit>): Map<ActionRangeProvider, () -> Unit> =
    actions.mapKeys { ResourceActionRangeProvider(it.key) }

/** Действия по строкам-фрагментам деталей. */
internal fun buildRangesByStringKey(actions: Map<String, () -> Unit>): Map<ActionRangeProvider, () -> Unit> =
    actions.mapKeys { StringActionRangeProvider(it.key) }

/** @see buildRangesByIntKey */
internal fun toActionRangeMap(actions: Map<Int, () -> Unit>) = buildRangesByIntKey(actions)
