/*
 * Models the certificate list load as loading, failed, or completed with the ready list items.
 */
package ru.gardetra.sbis.e_signatures.list.presentation.state

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.list.view.item.Item

sealed class CertificateListState {
    class Loading : CertificateListState()
    class Failed : CertificateListState()
    class Completed(val items: List<Item<*, out RecyclerView.ViewHolder>>) : CertificateListState()
}
