package ru.gardetra.sbis.attachments.ui.mapper

import android.content.Context
import android.net.Uri
import android.util.Size
import android.webkit.URLUtil
import androidx.annotation.DimenRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.PreviewSize
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.localPreviewSize
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.unknownPreviewSize
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.common.util.FileUriUtil.Companion.parseUri
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.frescoutils.FrescoCache

/**
 * Фабрика для создания списка [AttachmentPreviewSource] с различными размерами.
 *
 * @param context контекст для получения размеров превью из ресурсов.
 *
 * @param sizes Базовые размеры для доп кэширования вложений.
 */
class AttachmentPreviewSourcesFactory @JvmOverloads constructor(
    val context: Context,
    sizes: List<Size>? = null
) {

    /** Создает фабрику со списком ресурсов с размерами на основе которого, будет генерится [AttachmentPreviewSource] */
    constructor(context: Context, @DimenRes sizesRes: Array<Int>) : this(
        context,
        sizesRes.map {
            // Each dimension becomes a square size.
            val size = context.resources.getDimensionPixelSize(it)
            Size(size, size)
        }
    )

    /** Список размеров превью для фабрики */
    private val sizes by lazy {
        // An explicit list wins even when it is empty, and then no resized variants are built. The
        // defaults need resources and screen metrics, so they are computed only on first use.
        sizes ?: createDefaultSizes(context)
    }

    /**
     * Вернет список с объектами [AttachmentPreviewSource] для превью и его вариантов с размерами [sizes]
     *
     * @param previewUriStr     - превью имеющихся размеров
     * @param downloadingUriStr - неизменяемое превью
     */
    @JvmOverloads
    fun create(
        previewUriStr: String?,
        downloadingUriStr: Array<String>? = null
    ): List<AttachmentPreviewSource> {
        val result = ArrayList<AttachmentPreviewSource>()
        // Only the main preview gets resized variants. The downloading URIs are added as they are.
        addSources(result, previewUriStr, true)
        downloadingUriStr?.forEach { addSources(result, it, false) }
        return result
    }

    /**
     * Создаст [AttachmentPreviewSource] по превью разных размеров [previewUriStr] и неизменяемым превью
     * [downloadingUriStr].
     *
     * @param previewUriStr     - превью имеющихся размеров
     * @param downloadingUriStr - неизменяемое превью
     */
    @Suppress("ImplicitNullableNothingType")
    @JvmOverloads
    fun create(
        previewUriStr: Map<Int, String>?,
        downloadingUriStr: Array<String>? = null
    ): List<AttachmentPreviewSource> {
        val result = ArrayList<AttachmentPreviewSource>()
        val prepareSources = previewUriStr
            ?.filter { it.value.isNotEmpty() }
            ?.map {
                // The map key is the only size information. Entries with empty values are skipped,
                // and no resized variants are added.
                createSource(it.value, PreviewSize(it.key))
            } ?: listOf()
        result.addAll(prepareSources)

        downloadingUriStr?.forEach { addSources(result, it, false) }
        return result
    }

    /**
     * Создаст [AttachmentPreviewSource] по каждому превью неизменяемого размера [immutablePreviewUris].
     *
     * @param immutablePreviewUris превью неизменяемого размера
     */
    fun create(immutablePreviewUris: Array<String>): List<AttachmentPreviewSource> {
        val result = ArrayList<AttachmentPreviewSource>()
        immutablePreviewUris.forEach {
            addSources(result, it, false)
        }
        return result
    }

    /**
     * Создаст [AttachmentPreviewSource] по превью [previewUriStrMap] разных размеров и неизменяемому размеру
     * [immutablePreviewUris].
     *
     * Может использоваться вместо [create], в случаях когда желательно минимизировать лишнее добавление источников в
     * список ([create] добавляет с учетом [sizes]).
     *
     * @param previewUriStrMap      - превью имеющихся размеров
     * @param immutablePreviewUris  - неизменяемое превью
     */
    fun createOptimized(
        previewUriStrMap: Map<Int, String>?,
        immutablePreviewUris: Array<String>? = null
    ): List<AttachmentPreviewSource> {
        val result = ArrayList<AttachmentPreviewSource>()
        // Immutable sources are added first so their cached state is known before the map entries
        // are processed.
        immutablePreviewUris?.forEach { addSources(result, it, false) }

        // пока среди источников нет ни одного закэшированного, превью проверяются на наличие в кэше
        var canSkipPreviewLoading = result.none { it.cached }
        // Entries are sorted by ascending key, so the Fresco lookups start at the smallest
        // previews.
        previewUriStrMap
            ?.entries
            ?.toList()
            ?.filter { it.value.isNotEmpty() }
            ?.sortedBy { it.key }
            ?.forEachIndexed { index, entry ->
                val previewSource = createSource(entry.value, PreviewSize(entry.key), canSkipPreviewLoading)
                result.add(previewSource)
                // The entry at index 0 never stops the checks. The first cached entry after it
                // does, so every later entry is marked cached only if its scheme is content or
                // file.
                if (canSkipPreviewLoading && index > 0 && previewSource.cached) {
                    // начиная со второго источника, найденного в кэше, проверка кэша прекращается
                    canSkipPreviewLoading = false
                }
            }
        return result
    }

    /**
     * анализирует [uriStr] на возможность формирования из него [AttachmentPreviewSource];
     * при [cacheable] для превью дополнительно формируются источники с ресайзом по [sizes]
     */
    private fun addSources(
        sources: MutableList<AttachmentPreviewSource>,
        uriStr: String?,
        cacheable: Boolean
    ) {
        if (uriStr.isNullOrEmpty()) return
        if (URLUtil.isNetworkUrl(uriStr)) {
            // Only previewer URLs get parsed sizes and resized variants. Any other network URL is
            // taken as the file itself.
            if (Regex(PreviewerUrlUtil.PREVIEWER_FULL_REGEX).find(uriStr) != null) {
                // Это превьюшка
                uriStr.parseSizeFromUrl()?.also {
                    sources.add(createSource(uriStr, it, true))
                }
                // формируем набор источников с ресайзом
                if (cacheable) {
                    // The cacheable flag only decides whether resized variants are built. The
                    // sources themselves are always checked against the cache.
                    sizes.forEach {
                        sources.add(createResizedSource(uriStr, it, true))
                    }
                }
            } else {
                // сам файл
                sources.add(createSource(uriStr, unknownPreviewSize, true))
            }
        } else {
            // Every non-network string, such as a content or file URI or a path, is treated as
            // local.
            sources.add(createSource(uriStr, localPreviewSize, true))
        }
    }

    // формируем сурс из uri с указанным размером
    private fun createSource(
        uriStr: String,
        size: PreviewSize,
        cacheable: Boolean = true
    ) = with(parseUri(uriStr)) {
        AttachmentPreviewSource(this, isCacheable(this, cacheable), size)
    }

    private fun createResizedSource(
        uriStr: String,
        size: Size,
        cacheable: Boolean = true
    ): AttachmentPreviewSource {
        // формируем источник с ресайзом
        val resizedUriStr = PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(
            uriStr, size.width, size.height, PreviewerUrlUtil.ScaleMode.RESIZE
        )
        // The size comes from the requested Size, not from the rewritten URL.
        return createSource(resizedUriStr, PreviewSize(size.width, size.height), cacheable)
    }

    // локальные файлы считаются закэшированными, остальные при [cacheable] ищутся в кэше Fresco
    private fun isCacheable(uri: Uri, cacheable: Boolean) =
        uri.scheme == "content" ||
            uri.scheme == "file" ||
            (cacheable && FrescoCache.isCached(uri))

    // попытаемся в uriStr найти размер "00/00/". (вытащить из URI вида ".../30/30/key=...image.jpg&..." размер `30/30`)
    private fun String.parseSizeFromUrl(): PreviewSize? {
        val sizeResult = Regex("\\d+/\\d+/").find(this)
        // Only the first "digits/digits/" match is used. An unfilled "%d/%d" template gives null,
        // so only the resized variants are added for that URL.
        return if (sizeResult != null) {
            // For "30/30/", the split gives "30", "30" and "", and the empty part is dropped, so w
            // = 30 and h = 30. Digits beyond the Int range make toInt throw.
            val (w, h) = sizeResult.value.split('/').filter { it.isNotEmpty() }.map(String::toInt)
            PreviewSize(w, h)
        } else if (Regex("%d/%d").find(this) != null) {
            // шаблон параметров `/%d/%d/`.
            null
        } else {
            // нет шаблонов, поэтому размер неизвестен
            unknownPreviewSize
        }
    }

    companion object {

        /**
         * Returns four square sizes: min, default, screen width and screen height. For a 1080×2340
         * screen, the last two are 1080×1080 and 2340×2340.
         */
        fun createDefaultSizes(context: Context): List<Size> {
            val result = ArrayList<Size>()
            context.resources.apply {
                getDimensionPixelSize(R.dimen.attachment_preview_min_size).also {
                    result.add(Size(it, it))
                }
                getDimensionPixelSize(R.dimen.attachment_preview_default_size).also {
                    result.add(Size(it, it))
                }
            }
            DeviceUtils.getScreenWidthInPx(context).also {
                result.add(Size(it, it))
            }
            DeviceUtils.getScreenHeightInPx(context).also {
                result.add(Size(it, it))
            }
            return result
        }
    }
}
