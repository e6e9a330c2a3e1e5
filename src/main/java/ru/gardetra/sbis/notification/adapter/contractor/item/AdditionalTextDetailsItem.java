/*
 * Row of extra detail text, kept as a Spannable so it can carry colour spans, with a flag telling
 * whether its top padding should be hidden.
 */
package ru.gardetra.sbis.notification.adapter.contractor.item;

import android.text.Spannable;

/**
 * Строка дополнительных подробностей; у строки можно убрать верхний отступ.
 */
public class AdditionalTextDetailsItem extends ContractorItem {

    public final Spannable detailsText;
    public final boolean needHideTopPadding;

    /**
     * Sets needHideTopPadding to false, so the normal top padding stays.
     */
    public AdditionalTextDetailsItem(Spannable detailsText) {
        this(detailsText, false);
    }

    public AdditionalTextDetailsItem(Spannable detailsText, boolean needHideTopPadding) {
        this.detailsText = detailsText;
        this.needHideTopPadding = needHideTopPadding;
    }

    @Override
    public int getViewType() {
        return 5;
    }
}
