/*
 * Converts each ViewModelArch.EmptyData state into stub screen content: icon, title, description
 * and actions. The public mapper picks one private builder per state, and that builder starts from
 * its own theme attribute, fallback drawable and strings. An optional
 * StorekeeperOverrideStubCaseData replaces any of these values, using the null/0/id convention of
 * resolveIconRes and resolveMessageRes. Icons come first from the context's theme and fall back to
 * drawables from the stub view module.
 */
package ru.gardetra.sbis.commonstorekeeper

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.storekeepercommon.R

/**
 * Each override is used only by its matching state; for example, Search reads only searchOverride
 * and ignores the other five. Hidden returns null instead of content.
 */
fun ViewModelArch.EmptyData.toStorekeeperStubCase(
    context: Context,
    emptyOverride: StorekeeperOverrideStubCaseData? = null,
    noAccessOverride: StorekeeperOverrideStubCaseData? = null,
    errorOverride: StorekeeperOverrideStubCaseData? = null,
    searchOverride: StorekeeperOverrideStubCaseData? = null,
    filterOverride: StorekeeperOverrideStubCaseData? = null,
    noConnectionOverride: StorekeeperOverrideStubCaseData? = null
): StubViewContent? = when (this) {
    is ViewModelArch.EmptyData.Empty ->
        createEmptyStub(context, emptyOverride)
    is ViewModelArch.EmptyData.Search ->
        createSearchStub(context, searchOverride)
    is ViewModelArch.EmptyData.Filter ->
        createFilterStub(context, filterOverride)
    is ViewModelArch.EmptyData.NoAccess ->
        createNoAccessStub(context, noAccessOverride)
    is ViewModelArch.EmptyData.Error ->
        createErrorStub(context, errorOverride)
    is ViewModelArch.EmptyData.NoConnection ->
        createNoConnectionStub(context, noConnectionOverride)
    is ViewModelArch.EmptyData.Hidden -> null
}

/**
 * Uses the NO_FILTER_RESULTS texts and the empty-stub icon, so with no override it produces the
 * same content as createFilterStub.
 */
private fun ViewModelArch.EmptyData.Empty.createEmptyStub(
    context: Context,
    data: StorekeeperOverrideStubCaseData?,
): StubViewContent = StubViewCase.NO_FILTER_RESULTS.let { svc ->
    ResourceImageStubContent(
        if (data != null) data.iconRes.resolveIconRes(context, R.attr.strcommon_empty_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found)
        else resolveDrawable(context, R.attr.strcommon_empty_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found),
        if (data != null) data.messageRes.resolveMessageRes(svc.messageRes) else svc.messageRes,
        if (data != null) data.detailsRes.resolveMessageRes(svc.detailsRes) else svc.detailsRes,
        data?.actions ?: emptyMap()
    )
}

/**
 * The SBIS_ERROR case supplies only the default description; the title defaults to the module's
 * data-receiving error string.
 */
private fun ViewModelArch.EmptyData.Error.createErrorStub(
    context: Context,
    data: StorekeeperOverrideStubCaseData?
): StubViewContent = StubViewCase.SBIS_ERROR.let { svc ->
    val imageRes =
        if (data != null) data.iconRes.resolveIconRes(context, R.attr.strcommon_error_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_error)
        else resolveDrawable(context, R.attr.strcommon_error_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_error)
    // With an override, messageRes null yields 0, 0 yields the default error title, and any other
    // id is used as given.
    val messageRes =
        if (data != null) data.messageRes.resolveMessageRes(R.string.strcommon_empty_view_error_receiving_data)
        else R.string.strcommon_empty_view_error_receiving_data
    // Текст ошибки, если он есть, заменяет описание из ресурсов
    val details = msg?.takeIf { it.isNotBlank() }
    // This value reaches the stub only when msg is null or blank; otherwise the text branch below
    // replaces it.
    val detailsRes = if (data != null) data.detailsRes.resolveMessageRes(svc.detailsRes) else svc.detailsRes
    // For example, msg "Timeout" gives details "Timeout", and msg "  " falls through to
    // detailsRes.
    if (details != null) {
        // Passes a string rather than a resource id for the details, so an override's detailsRes
        // has no effect here.
        ResourceImageStubContent(imageRes, messageRes, details, data?.actions ?: emptyMap())
    } else {
        ResourceImageStubContent(imageRes, messageRes, detailsRes, data?.actions ?: emptyMap())
    }
}

/**
 * Shares the icon attribute, fallback drawable and NO_FILTER_RESULTS texts with the Empty state.
 */
private fun ViewModelArch.EmptyData.Filter.createFilterStub(
    context: Context,
    data: StorekeeperOverrideStubCaseData?
): StubViewContent = StubViewCase.NO_FILTER_RESULTS.let { svc ->
    ResourceImageStubContent(
        if (data != null) data.iconRes.resolveIconRes(context, R.attr.strcommon_empty_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found)
        else resolveDrawable(context, R.attr.strcommon_empty_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found),
        if (data != null) data.messageRes.resolveMessageRes(svc.messageRes) else svc.messageRes,
        if (data != null) data.detailsRes.resolveMessageRes(svc.detailsRes) else svc.detailsRes,
        data?.actions ?: emptyMap()
    )
}

/**
 * Uses the module's own search title and description instead of StubViewCase strings; the icon
 * matches the Empty and Filter states.
 */
private fun ViewModelArch.EmptyData.Search.createSearchStub(
    context: Context,
    data: StorekeeperOverrideStubCaseData?
): ResourceImageStubContent = ResourceImageStubContent(
    if (data != null) data.iconRes.resolveIconRes(context, R.attr.strcommon_empty_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found)
    else resolveDrawable(context, R.attr.strcommon_empty_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found),
    if (data != null) data.messageRes.resolveMessageRes(R.string.strcommon_empty_view_search_title)
    else R.string.strcommon_empty_view_search_title,
    if (data != null) data.detailsRes.resolveMessageRes(R.string.strcommon_empty_view_search_description)
    else R.string.strcommon_empty_view_search_description,
    data?.actions ?: emptyMap()
)

/**
 * The description defaults to 0 both with and without an override, so only an override with a
 * nonzero detailsRes adds one.
 */
private fun ViewModelArch.EmptyData.NoAccess.createNoAccessStub(
    context: Context,
    data: StorekeeperOverrideStubCaseData?
): StubViewContent {
    // The icon comes from the no-access theme attribute, with the generic stub_view_etc drawable
    // as fallback.
    return ResourceImageStubContent(
        if (data != null) data.iconRes.resolveIconRes(context, R.attr.strcommon_no_access_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_etc)
        else resolveDrawable(context, R.attr.strcommon_no_access_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_etc),
        if (data != null) data.messageRes.resolveMessageRes(R.string.strcommon_empty_view_no_access)
        else R.string.strcommon_empty_view_no_access,
        if (data != null) data.detailsRes.resolveMessageRes(0) else 0,
        data?.actions ?: emptyMap()
    )
}

/**
 * Reuses the error icon attribute and drawable, with network-specific title and description
 * strings.
 */
private fun ViewModelArch.EmptyData.NoConnection.createNoConnectionStub(
    context: Context,
    data: StorekeeperOverrideStubCaseData?
): StubViewContent = ResourceImageStubContent(
    if (data != null) data.iconRes.resolveIconRes(context, R.attr.strcommon_error_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_error)
    else resolveDrawable(context, R.attr.strcommon_error_stub_icon, ru.gardetra.sbis.design.stubview.R.drawable.stub_view_error),
    if (data != null) data.messageRes.resolveMessageRes(R.string.strcommon_empty_view_error_network_title)
    else R.string.strcommon_empty_view_error_network_title,
    if (data != null) data.detailsRes.resolveMessageRes(R.string.strcommon_empty_view_error_network_description)
    else R.string.strcommon_empty_view_error_network_description,
    data?.actions ?: emptyMap()
)

/** 0 — иконка по умолчанию из темы, null — без иконки. */
@DrawableRes
private fun Int?.resolveIconRes(context: Context, @AttrRes attr: Int, @DrawableRes fallback: Int): Int =
    when (this) {
        // 0 is passed on to ResourceImageStubContent as the icon id.
        null -> 0
        // An override value of 0 goes through the same theme lookup as the no-override path, so
        // both give the same icon.
        0 -> resolveDrawable(context, attr, fallback)
        else -> this
    }

/** 0 — ресурс по умолчанию, null — без ресурса. */
private fun Int?.resolveMessageRes(fallback: Int): Int =
    when (this) {
        // For example, detailsRes null gives 0 even when the fallback is a real string.
        null -> 0
        // Any nonzero id, such as R.string.strcommon_empty_view_no_access, skips this branch and
        // is returned as given.
        0 -> fallback
        else -> this
    }

/**
 * A theme lookup result of 0 counts as unresolved and is replaced by fallback, so this never
 * returns 0 unless fallback is 0.
 */
@DrawableRes
private fun resolveDrawable(context: Context, @AttrRes attr: Int, @DrawableRes fallback: Int): Int =
    ThemeUtil.getThemeDrawable(context, attr).takeIf { it != 0 } ?: fallback
