/*
 * Holds the data shown in one motivation-change notification card: an amount, its currency and
 * link, a positive/negative flag, an icon, a reason with details and a news id. Setters fill these
 * fields, the getters and public fields are read by the data-binding layout, and
 * createBindingVariables hands the layout this object. equals and hashCode extend the base
 * notification's versions with these fields, so a list can tell whether a card's content changed.
 * Subclasses supply the rest of the base contract.
 */
package ru.gardetra.sbis.notification.data.viewmodel.motivation;

import android.text.Spannable;
import android.text.Spanned;
import android.util.SparseArray;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.notification.BR;
import ru.gardetra.sbis.notification.data.viewmodel.BaseNotificationVM;

/**
 * VM уведомления изменения мотивации
 */
public abstract class BaseMotivationNotificationVM extends BaseNotificationVM {

    /**
     * Сумма изменения.
     */
    @Nullable
    public Spannable money;

    /**
     * Единица измерения.
     */
    @Nullable
    public String currency;

    /**
     * Ссылка на страничку с описанием величины изменения и причины.
     */
    @Nullable
    public String currencyUrl;

    /**
     * Признак положительной мотивации.
     */
    public boolean positive;

    /**
     * Иконка статуса уведомления.
     */
    public String iconUrl;

    /**
     * Текстовое описание причины изменения.
     */
    public Spanned reason;

    /**
     * Дополнительная информация о причине изменения мотивации.
     */
    public String reasonDetails;

    /**
     * Id новости по мотивации
     */
    @Nullable
    public String newsUuid;

    /**
     * Иконка статуса уведомления
     */
    @DrawableRes
    public int staticIcon;

    /**
     * The id goes to the base notification, whose equals and hashCode are chained first below.
     */
    public BaseMotivationNotificationVM(String id) {
        super(id);
    }

    @NonNull
    @Override
    public SparseArray<Object> createBindingVariables() {
        // Capacity 1 because the layout gets only one variable: this object under the generated
        // binding key for the motivation layout.
        final SparseArray<Object> vars = new SparseArray<>(1);
        vars.put(BR.MotivationVM, this);
        return vars;
    }

    /**
     * Two cards are equal only when they have the same runtime class, are equal by the base
     * fields, and match on every content field checked below.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof keeps two different subclasses unequal
        // even when all their fields match.
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;

        BaseMotivationNotificationVM motivationVM = (BaseMotivationNotificationVM) obj;

        if (positive != motivationVM.positive) return false;
        if (!Objects.equals(newsUuid, motivationVM.newsUuid)) return false;
        // A null reason matches only another null reason; a non-null one is compared with the
        // helper rather than Spanned.equals.
        if (!(reason != null ? CommonUtils.equals(reason, motivationVM.reason) : motivationVM.reason == null))
            return false;
        if (!Objects.equals(iconUrl, motivationVM.iconUrl)) return false;
        if (!Objects.equals(reasonDetails, motivationVM.reasonDetails))
            return false;
        // The helper is given both amounts as they are, which may be null.
        if (!CommonUtils.equals(money, motivationVM.money)) return false;
        if (!Objects.equals(currencyUrl, motivationVM.currencyUrl)) return false;
        return Objects.equals(currency, motivationVM.currency);
    }

    @Nullable
    public String getCurrency() {
        return currency;
    }

    @Nullable
    public String getCurrencyUrl() {
        return currencyUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @Nullable
    public Spannable getMoney() {
        return money;
    }

    @Nullable
    public String getNewsUuid() {
        return newsUuid;
    }

    public Spanned getReason() {
        return reason;
    }

    public String getReasonDetails() {
        return reasonDetails;
    }

    @DrawableRes
    public int getStaticIcon() {
        return staticIcon;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = 31 * result + fieldHash, with 0 for a null field, on
        // top of the base hash.
        int result = super.hashCode();
        result = 31 * result + (reason != null ? reason.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (reasonDetails != null ? reasonDetails.hashCode() : 0);
        result = 31 * result + (money != null ? money.hashCode() : 0);
        result = 31 * result + (currency != null ? currency.hashCode() : 0);
        result = 31 * result + (currencyUrl != null ? currencyUrl.hashCode() : 0);
        // The flag adds 1 when positive and 0 otherwise, so two cards that differ only in this
        // flag get hashes that differ by exactly 1.
        result = 31 * result + (positive ? 1 : 0);
        result = 31 * result + (newsUuid != null ? newsUuid.hashCode() : 0);
        return result;
    }

    public boolean isPositive() {
        return positive;
    }

    /**
     * True when the header text from the base header model is non-empty by the helper's rule, so
     * the person header is shown only when there is text to put in it.
     */
    public boolean needShowPersonHeader() {
        return !CommonUtils.isEmpty(getHeaderModel().getHeaderText());
    }

    public void setCurrency(@Nullable String currency) {
        this.currency = currency;
    }

    public void setCurrencyUrl(@Nullable String currencyUrl) {
        this.currencyUrl = currencyUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * Устанавливает признак положительной мотивации.
     *
     * @param isPositive {@code true}, если мотивация положительная, {@code false} в противном случае.
     */
    public void setIsPositive(boolean isPositive) {
        this.positive = isPositive;
    }

    public void setMoney(@Nullable Spannable money) {
        this.money = money;
    }

    public void setNewsUuid(@Nullable String newsUuid) {
        this.newsUuid = newsUuid;
    }

    public void setReason(Spanned reason) {
        this.reason = reason;
    }

    public void setReasonDetails(String reasonDetails) {
        this.reasonDetails = reasonDetails;
    }

    public void setStaticIcon(@DrawableRes int staticIcon) {
        this.staticIcon = staticIcon;
    }
}
