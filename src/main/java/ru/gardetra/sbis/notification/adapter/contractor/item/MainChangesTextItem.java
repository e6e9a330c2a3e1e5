/*
 * Row holding plain changes text; view type 2 selects the changes-text holder in the card adapter.
 */
package ru.gardetra.sbis.notification.adapter.contractor.item;


/**
 * Строка с текстом изменений.
 */
public class MainChangesTextItem extends ContractorItem {

    public final String text;

    public MainChangesTextItem(String text) {
        this.text = text;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
