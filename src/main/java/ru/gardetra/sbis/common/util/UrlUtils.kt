package ru.gardetra.sbis.common.util

import android.net.Uri
import android.util.Patterns
import com.google.gson.JsonObject

/**
 * Ссылки: приведение к полному виду, виды ссылок, ссылки на изображения сервиса превью своего сервера.
 * Ссылки на свой сервер строятся относительными (без хоста): хост подставляет сетевой слой.
 */
object UrlUtils {

    private const val HTTPS = "https://"
    private const val TEL = "tel:"
    private const val MAILTO = "mailto:"

    /** Ссылка с протоколом (https, если его нет); null - для пустой строки. */
    @JvmStatic
    fun formatUrl(url: String?): String? {
        val value = url?.trim().orEmpty()
        if (value.isEmpty()) return null
        return if (Uri.parse(value).scheme != null || value.startsWith("/")) value else HTTPS + value
    }

    @JvmStatic
    fun isTelUrl(url: String): Boolean = url.startsWith(TEL, ignoreCase = true)

    @JvmStatic
    fun isMailUrl(url: String): Boolean = url.startsWith(MAILTO, ignoreCase = true)

    /** Ведёт ли ссылка на свой сервер (относительная ссылка без хоста). */
    @JvmStatic
    fun isSBISUrl(url: String): Boolean = Uri.parse(url).host.isNullOrEmpty()

    /** Веб-ссылки из текста в порядке появления. */
    @JvmStatic
    fun getLinksFromString(text: String): List<String> {
        val matcher = Patterns.WEB_URL.matcher(text)
        val links = mutableListOf<String>()
        while (matcher.find()) links += matcher.group()
        return links
    }

    /** Превью изображения диска [photoId] размером [size] x [size]. */
    @JvmStatic
    fun getPhotoUrlById(photoId: String, size: Int): String =
        "/previewer/${PreviewerUrlUtil.ScaleMode.CROP.code}/$size/$size/disk/api/v1/${Uri.encode(photoId)}"

    /** Превью фото персоны [photoId] размером [size] x [size]. */
    @JvmStatic
    fun getPersonPhotoUrlByPhotoId(photoId: String, size: Int): String = getPhotoUrlById(photoId, size)

    /**
     * Превью изображения, которое отдаёт метод [method] сервиса [service] с параметрами [params]
     * (версия протокола [protocol]), размером [width] x [height].
     */
    @JvmStatic
    fun buildPreviewUrlByMethod(
        service: String,
        method: String,
        params: JsonObject,
        protocol: Int,
        width: Int,
        height: Int,
        scaleMode: PreviewerUrlUtil.ScaleMode
    ): String? = "/previewer/${scaleMode.code}/$width/$height/$service?" +
        "method=${Uri.encode(method)}&params=${Uri.encode(params.toString())}&protocol=$protocol"
}
