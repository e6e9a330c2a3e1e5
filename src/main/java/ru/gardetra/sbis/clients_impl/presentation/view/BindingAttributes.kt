/*
 * Data-binding helpers for the client list. They turn tags into tag view models, show an address
 * with search highlighting, fill a tag group and toggle the visibility of the INN view. The
 * binding framework calls each adapter by its XML attribute name, and convertTags applies wherever
 * a List<Tag> is bound to a List<TagViewModel> attribute.
 */
package ru.gardetra.sbis.clients_impl.presentation.view

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import ru.gardetra.sbis.clients_common.view.setHighlightText
import ru.gardetra.sbis.clients_feature.data.Tag
import ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.viewModel.ClientSingleSelectionItemClient
import ru.gardetra.sbis.clients_views.tags.TagStyle
import ru.gardetra.sbis.clients_views.tags.TagViewGroup
import ru.gardetra.sbis.clients_views.tags.TagViewModel
import ru.gardetra.sbis.clients_views.tags.tagStyleOfOrdinal
import ru.gardetra.sbis.clients_views.tags.tagViewModelOf
import ru.gardetra.sbis.common_views.HighlightedTextView

/**
 * Конвертер для представления сущности тега в формате [TagViewModel].
 */
@BindingConversion
internal fun convertTags(models: List<Tag>?): List<TagViewModel>? = models?.map { it.toTagViewModel() }

/**
 * Получение фактического или юридического адреса и отображение в [HighlightedTextView]
 */
@BindingAdapter("bind_client_address")
internal fun HighlightedTextView.setClientAddress(client: ClientSingleSelectionItemClient?) {
    // With a null client, both crmClient and ranges are null, so the view receives null text and
    // null ranges.
    val crmClient = client?.client
    val ranges = client?.searchRanges
    // A non-null actual address always wins and is paired with the jurAddress ranges. Only a null
    // actual address falls back to the legal address with its own ranges, and if both are null the
    // result is null.
    val line =
        crmClient?.let { it.actualAddress?.to(ranges?.jurAddress) ?: it.legalAddress?.to(ranges?.legalAddress) }
    this.setHighlightText(line?.first, line?.second)
}

/**
 * Отображение тегов во [TagViewGroup]
 */
@BindingAdapter("bind_tags")
internal fun TagViewGroup.setTags(oldModels: List<TagViewModel>?, models: List<TagViewModel>) {
    // List equality compares element by element, so an equal list skips resetting the group.
    if (oldModels == models) return
    this.setTags(models)
    this.visibility = if (models.isEmpty()) GONE else VISIBLE
}

/**
 * Установка видимости [View], показывающего ИНН.
 */
@BindingAdapter(value = ["bind_should_show_inn", "bind_inn"], requireAll = true)
internal fun View.setVisibilityInn(shouldShowInn: Boolean, inn: String?) {
    // A null, empty or whitespace-only INN hides the view even when shouldShowInn is true.
    this.visibility = if (shouldShowInn && inn.isNullOrBlank().not()) VISIBLE else GONE
}

/**
 * Метод создания тега.
 */
internal fun Tag.toTagViewModel(): TagViewModel =
    (tagStyleOfOrdinal(style) ?: TagStyle.LIGHT_GREY).let { tagViewModelOf(name, it) }
