/*
 * Details row carrying a single text string; view type 3 marks it apart from extra-details rows of
 * type 5.
 */
package ru.gardetra.sbis.notification.adapter.contractor.item;


/**
 * Строка подробностей.
 */
public class OnlyTextDetailsItem extends ContractorItem {

    public final String detailsText;

    public OnlyTextDetailsItem(String detailsText) {
        this.detailsText = detailsText;
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
