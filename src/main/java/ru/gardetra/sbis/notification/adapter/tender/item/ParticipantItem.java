/*
 * Binding model for one tender participant row. It holds the recipient name, offer value and
 * winner flag, which are fixed at construction, and a last-in-list flag, which can change
 * afterwards. It hands itself to the layout as a single binding variable. Its fixed view type
 * differs from the title item's, and equality compares every displayed field.
 */
package ru.gardetra.sbis.notification.adapter.tender.item;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.notification.BR;

/**
 * Модель участника тендера.
 */
public class ParticipantItem extends UniversalBindingItem {

    /**
     * Название получателя.
     */
    @NonNull
    public final String recipientName;

    /**
     * Значение стоимости предложения.
     */
    @NonNull
    public final String moneyValue;

    /**
     * Признак победителя тендера.
     */
    public final boolean isWinner;

    /**
     * Признак того, что участник последний в списке.
     */
    public boolean isLast;

    /**
     * Создать экземпляр {@link ParticipantItem}.
     *
     * @param id идентификатор элемента.
     * @param recipientName {@link #recipientName}.
     * @param moneyValue {@link #moneyValue}.
     * @param isWinner {@link #isWinner}.
     * @param isLast {@link #isLast}.
     */
    public ParticipantItem(@NonNull String id,
                           @NonNull String recipientName,
                           @NonNull String moneyValue,
                           boolean isWinner,
                           boolean isLast) {
        super(id);
        this.recipientName = recipientName;
        this.moneyValue = moneyValue;
        this.isWinner = isWinner;
        this.isLast = isLast;
    }

    @Override
    public int getViewType() {
        // Every participant item returns this same constant, and it differs from the value
        // ParticipantTitleItem returns.
        return 26138325;
    }

    @Override
    @NonNull
    public SparseArray<Object> createBindingVariables() {
        SparseArray<Object> variables = new SparseArray<>(1);
        // The whole item is bound under ParticipantData, so the layout reads its fields through
        // the getters below; the capacity of 1 matches the single entry.
        variables.put(BR.ParticipantData, this);
        return variables;
    }

    @NonNull
    public String getRecipientName() {
        return recipientName;
    }

    @NonNull
    public String getMoneyValue() {
        return moneyValue;
    }

    public boolean getIsWinner() {
        return isWinner;
    }

    public boolean getIsLast() {
        return isLast;
    }

    /**
     * isLast is the only field that can change after construction; because equals and hashCode
     * both include it, flipping it changes the item's equality and hash.
     */
    public void setIsLast(boolean last) {
        isLast = last;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantItem that = (ParticipantItem) o;

        // The id passed to super is not compared, so two items with different ids but the same
        // name, value, winner flag and isLast flag are equal.
        if (isWinner != that.isWinner) return false;
        if (isLast != that.isLast) return false;
        if (!recipientName.equals(that.recipientName)) return false;
        return moneyValue.equals(that.moneyValue);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same four fields that equals compares, keeping
        // equal items' hashes equal.
        int result = recipientName.hashCode();
        result = 31 * result + moneyValue.hashCode();
        result = 31 * result + (isWinner ? 1 : 0);
        result = 31 * result + (isLast ? 1 : 0);
        return result;
    }
}
