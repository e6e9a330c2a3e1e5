/*
 * Name–value row, view type 4, whose title and detail strings OneColumnDetailsHolder puts into its
 * two text views.
 */
package ru.gardetra.sbis.notification.adapter.contractor.item;


/**
 * Строка «название - значение».
 */
public class OneColumnDetailsItem extends ContractorItem {

    public final String title;
    public final String detail;

    public OneColumnDetailsItem(String title, String detail) {
        this.title = title;
        this.detail = detail;
    }

    @Override
    public int getViewType() {
        return 4;
    }
}
