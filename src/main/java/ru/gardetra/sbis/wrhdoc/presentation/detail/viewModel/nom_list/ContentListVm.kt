/*
 * Builds a short preview of a document's content from its first entries: each shows a name and a
 * quantity string. The builder returns null when there is no usable first entry.
 */
package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomenclature

data class ContentListVm(
    val first: ContentItem,
    val second: ContentItem? = null,
    val third: ContentItem? = null,
    val hasMore: Boolean
){
    data class ContentItem(
        val name: String,
        val qty: String?
    )

    companion object {
        fun build(list: List<DocNomenclature.ContentModel>?): ContentListVm? {
            if (list.isNullOrEmpty()) return null
            // With four or more entries, hasMore is true and only two items are kept. With exactly
            // three, all three are shown and hasMore is false.
            val hasMore = list.size > 3
            // A blank or missing first name drops the whole preview, even if later entries have
            // names.
            val first = list.first().toContentItem() ?: return null
            val second = list.getOrNull(1).toContentItem()
            val third = if (!hasMore) list.getOrNull(2).toContentItem() else null
            return ContentListVm(first, second, third, hasMore)
        }

        private fun DocNomenclature.ContentModel?.toContentItem(): ContentItem? {
            // Null entries and entries with a null or blank name give no item.
            if (this?.nomenclatureName.isNullOrBlank()) return null
            val pack = pack?.run { pack?: base }?.abbr.orEmpty()
            // Tokens are joined with spaces, giving ", <formatted qty> <abbr>" with a leading
            // comma. A null qty gives an empty string, so the item's qty is never null here.
            val qty = qty?.let { listOf(",", TextFormatUtils.formatDigits(it.toDouble()), pack) }?.joinToString(" ").orEmpty()
            return ContentItem(nomenclatureName, qty)
        }
    }
}
