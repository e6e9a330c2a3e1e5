/*
 * Defines ready-made stub presets, each pairing an icon drawable with a message string and an
 * optional details string, plus the StubViewMode placement modes. Both content and getContent wrap
 * the same three resources in a new ResourceImageStubContent on every call. getContent also
 * attaches click actions, each keyed by the string resource of a details fragment.
 * StubConfiguration uses EMPTY as its fallback, both its content and its iconRes.
 */
package ru.gardetra.sbis.design.stubview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Типовые случаи заглушки: иконка, сообщение и детали.
 */
enum class StubViewCase(
    @DrawableRes val iconRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val detailsRes: Int = 0
) {
    /**
     * Cases given only two arguments keep detailsRes at its default of 0, as EMPTY, EMPTY_LIST and
     * NO_PERMISSIONS do.
     */
    EMPTY(R.drawable.stub_view_empty, R.string.design_stub_view_empty_message),
    EMPTY_LIST(R.drawable.stub_view_empty_list, R.string.design_stub_view_empty_list_message),
    /**
     * Icons are shared between cases: stub_view_error serves NO_CONNECTION, NO_PERMISSIONS,
     * SBIS_ERROR and SERVICE_UNAVAILABLE, so only the message and details resources tell them
     * apart.
     */
    NO_CONNECTION(R.drawable.stub_view_error, R.string.design_stub_view_no_connection_message, R.string.design_stub_view_no_connection_details),
    NO_FILES(R.drawable.stub_view_no_files, R.string.design_stub_view_no_files_message, R.string.design_stub_view_no_files_details),
    /**
     * stub_view_not_found likewise serves NO_FILTER_RESULTS, NO_SEARCH_RESULTS and PAGE_NOT_FOUND.
     */
    NO_FILTER_RESULTS(R.drawable.stub_view_not_found, R.string.design_stub_view_no_filter_results_message, R.string.design_stub_view_no_filter_results_details),
    NO_NOTIFICATIONS(R.drawable.stub_view_no_notifications, R.string.design_stub_view_no_notifications_message, R.string.design_stub_view_no_notifications_details),
    NO_PERMISSIONS(R.drawable.stub_view_error, R.string.design_stub_view_no_permissions_message),
    NO_SEARCH_RESULTS(R.drawable.stub_view_not_found, R.string.design_stub_view_no_search_results_message, R.string.design_stub_view_no_search_results_details),
    NO_TASKS(R.drawable.stub_view_no_tasks, R.string.design_stub_view_no_tasks_message, R.string.design_stub_view_no_tasks_details),
    PAGE_NOT_FOUND(R.drawable.stub_view_not_found, R.string.design_stub_view_page_not_found_message, R.string.design_stub_view_page_not_found_details),
    SBIS_ERROR(R.drawable.stub_view_error, R.string.design_stub_view_sbis_error_message, R.string.design_stub_view_sbis_error_details),
    SERVICE_UNAVAILABLE(R.drawable.stub_view_error, R.string.design_stub_view_service_unavailable_message, R.string.design_stub_view_service_unavailable_details);

    /** Контент заглушки для этого случая. */
    val content: StubViewContent
        get() = ResourceImageStubContent(iconRes, messageRes, detailsRes)

    /** Контент заглушки для этого случая со ссылками в деталях (ключ - ресурс текста ссылки). */
    fun getContent(actions: Map<Int, () -> Unit> = emptyMap()): StubViewContent =
        ResourceImageStubContent(iconRes, messageRes, detailsRes, actions)
}

/**
 * Режим заглушки: обычный (на весь экран), блок (в составе экрана) и плотный (с заданными отступами).
 */
enum class StubViewMode {
    BASE,
    BLOCK,
    DENS
}
