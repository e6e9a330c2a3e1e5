/*
 * Row with changes text plus an image address; view type 7 keeps it apart from the text-only
 * changes row of type 2.
 */
package ru.gardetra.sbis.notification.adapter.contractor.item;


/**
 * Строка с текстом изменений и картинкой.
 */
public class MainChangesTextWithImageItem extends ContractorItem {

    public final String text;
    public final String imageUrl;

    public MainChangesTextWithImageItem(String text, String imageUrl) {
        this.text = text;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getViewType() {
        return 7;
    }
}
