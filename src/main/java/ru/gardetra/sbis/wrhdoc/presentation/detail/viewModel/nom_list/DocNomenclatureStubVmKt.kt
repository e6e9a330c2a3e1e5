/*
 * Lets layouts bind a StubViewContent to a StubView through the applyContent attribute.
 */
@file:JvmName("DocNomenclatureStubVmKt")

package ru.gardetra.sbis.wrhdoc.presentation.detail.viewModel.nom_list

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewMode

/** Применение контента к заглушке. */
@BindingAdapter("applyContent")
fun StubView.applyContent(stubViewContent: StubViewContent) {
    // Block mode is set again on every binding, before the content is assigned.
    setMode(StubViewMode.BLOCK, false)
    content = stubViewContent
}
