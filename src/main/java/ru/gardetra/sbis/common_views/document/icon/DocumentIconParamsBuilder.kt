/*
 * Builds DocumentIconParams, or a ready DocumentIconDrawable, in steps. create exposes only
 * MainBuildingStep, so a caller must pick a source (name, type, icon or extension) before size,
 * color and build are reachable. Every source call overwrites the glyph and clears the extension,
 * so the last call wins. build returns extension params only when an extension text survived, and
 * glyph params otherwise. The companion also offers direct factories that take a color resource.
 */
package ru.gardetra.sbis.common_views.document.icon

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding.FinalBuildingStep
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding.MainBuildingStep

/**
 * Строитель параметров иконки документа: по имени, типу файла, иконке шрифта или расширению.
 * Без заданного цвета берётся цвет типа файла ([FileUiUtil]), без размера иконка заполняет границы drawable.
 */
class DocumentIconParamsBuilder private constructor(private val context: Context) : MainBuildingStep, FinalBuildingStep {

    /**
     * The builder starts as an unknown-type file glyph.
     */
    private var icon: String = FileUiUtil.getNewUnknownFileIcon()
    private var type: FileUtil.FileType = FileUtil.FileType.UNKNOWN
    private var extension: String? = null
    /**
     * This is changed only by fromExtension, and only when it keeps the extension text.
     */
    private var hasBoundingIcon = true

    @Px
    private var sizePx: Int = 0

    /**
     * null means no explicit color, so build derives the color from type.
     */
    @ColorInt
    private var color: Int? = null

    override fun fromName(fileName: String?) = fromType(FileUtil.detectFileType(fileName))

    /**
     * Clearing extension keeps the text from an earlier fromExtension call from leaking into this
     * result.
     */
    override fun fromType(type: FileUtil.FileType) = apply {
        this.type = type
        icon = FileUiUtil.getNewFileIconByType(type)
        extension = null
    }

    /**
     * The type is left as it was, so the default color still follows the last type set (UNKNOWN if
     * none was).
     */
    override fun fromIcon(icon: SbisMobileIcon.Icon) = apply {
        this.icon = icon.asString()
        extension = null
    }

    override fun fromExtension(extension: String, shouldUseRoundCorners: Boolean, shouldShowExtension: Boolean) = apply {
        fromType(FileUtil.detectFileTypeByExtension(extension))
        // The extension text is kept only when its type maps to the unknown-file glyph. An
        // extension whose type has its own glyph draws that glyph and ignores both flags.
        if (shouldShowExtension && icon == FileUiUtil.getNewUnknownFileIcon()) {
            this.extension = extension
            hasBoundingIcon = shouldUseRoundCorners
        }
    }

    override fun sizePx(@Px sizePx: Int) = apply { this.sizePx = sizePx }

    /**
     * getDimensionPixelSize converts the dimension to whole pixels.
     */
    override fun sizeRes(@DimenRes sizeRes: Int) = sizePx(context.resources.getDimensionPixelSize(sizeRes))

    override fun color(@ColorInt color: Int) = apply { this.color = color }

    override fun colorRes(@ColorRes colorRes: Int) = color(ContextCompat.getColor(context, colorRes))

    override fun build(): DocumentIconParams {
        // An explicit color wins; otherwise the color resource of the type is resolved at build
        // time.
        val color = color ?: ContextCompat.getColor(context, FileUiUtil.getNewFileIconColorResByType(type))
        return extension?.let { ExtensionDocumentIconParams(it, hasBoundingIcon, hasBoundingIcon, sizePx, color) }
            ?: DefaultDocumentIconParams(icon, sizePx, color)
    }

    /**
     * Each call creates new params and a new drawable.
     */
    override fun buildIconDrawable() = DocumentIconDrawable(context, build())

    companion object {
        /** Строитель иконки в контексте [context]. */
        @JvmStatic
        fun create(context: Context): MainBuildingStep = DocumentIconParamsBuilder(context)

        /** Параметры иконки с текстом расширения. */
        @JvmStatic
        fun buildExtensionParams(
            context: Context,
            extension: String,
            hasBoundingIcon: Boolean,
            truncateName: Boolean,
            @Px sizePx: Int,
            @ColorRes colorRes: Int
        ) = ExtensionDocumentIconParams(
            extension, hasBoundingIcon, truncateName, sizePx, ContextCompat.getColor(context, colorRes)
        )

        /** Параметры иконки символом шрифта [icon]. */
        @JvmStatic
        fun buildDefaultParams(context: Context, icon: String, @Px sizePx: Int, @ColorRes colorRes: Int) =
            DefaultDocumentIconParams(icon, sizePx, ContextCompat.getColor(context, colorRes))
    }
}
