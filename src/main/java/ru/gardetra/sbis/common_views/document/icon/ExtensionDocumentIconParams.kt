package ru.gardetra.sbis.common_views.document.icon

import androidx.annotation.ColorInt

/**
 * Параметры иконки документа с текстовым расширением.
 *
 * @param extension                 Расширение.
 * @param hasBoundingIcon           Признак применения контейнера в виде значка тектового формата.
 * @param sizePx                    Размер иконки, в пикселях.
 * @param color                     Цвет иконки.
 * @property extension              Расширение.
 * @property hasBoundingIcon        Признак применения контейнера в виде значка тектового формата.
 * @property truncateName           Признак, указывающий на необходимость отброса лишних символов названия
 * с добавлением символа усечения. По умолчанию - при наличии контейнера
 */
class ExtensionDocumentIconParams internal constructor(
    extension: String,
    hasBoundingIcon: Boolean = true,
    truncateName: Boolean = hasBoundingIcon,
    sizePx: Int,
    @ColorInt color: Int
) : DocumentIconParams(sizePx, color) {

    /**
     * These copies exist so that update can compare against them and equals and hashCode can use
     * them. The drawer keeps its own derived state.
     */
    private var extension: String = extension

    private var hasBoundingIcon: Boolean = hasBoundingIcon

    private var truncateName: Boolean = truncateName

    /**
     * The drawer starts from the constructor values. Later changes reach it only through
     * onColorChanged, onSizeChanged and update.
     */
    val drawer =
        ExtensionDocumentIconDrawer(extension, hasBoundingIcon, truncateName, sizePx, color)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Equality covers the parent's fields and the three extension settings. The drawer is not
        // compared, and hashCode uses the same fields.
        if (!super.equals(other)) return false
        other as ExtensionDocumentIconParams

        if (extension != other.extension) return false
        if (hasBoundingIcon != other.hasBoundingIcon) return false
        if (truncateName != other.truncateName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31*result + extension.hashCode()
        result = 31*result + hasBoundingIcon.hashCode()
        result = 31*result + truncateName.hashCode()
        return result
    }

    override fun onColorChanged() {
        super.onColorChanged()
        // The new color is passed on so the text paint and the container are recolored.
        drawer.updateColor(color)
    }

    override fun onSizeChanged() {
        super.onSizeChanged()
        // A new size means the text size and baseline have to be remeasured.
        drawer.updateSize(sizePx)
    }

    /**
     * Установить новые параметры отрисовщику иконки расширения.
     * @param extension Расширение.
     * @param hasBoundingIcon Признак применения контейнера в виде значка тектового формата.
     * @param truncateName Признак, указывающий на необходимость отброса лишних символов названия
     * с добавлением символа усечения. По умолчанию - при наличии контейнера.
     */
    internal fun update(
        extension: String,
        hasBoundingIcon: Boolean = true,
        truncateName: Boolean = hasBoundingIcon
    ) {
        //производим обновление параметров только в том случае, когда есть необходимость
        if ((this.extension != extension)
            || (this.hasBoundingIcon != hasBoundingIcon)
            || (this.truncateName != truncateName)
        ) drawer.update(extension, hasBoundingIcon, truncateName)
        // The stored values are assigned only after the comparison above, so that it sees the old
        // values. drawer.update is skipped when all three match, because it rebuilds the container
        // and remeasures the text.
        with(this) {
            this.extension = extension
            this.hasBoundingIcon = hasBoundingIcon
            this@with.truncateName = truncateName
        }
    }
}
