/*
 * Holds four license values fixed at construction and exposes them through getters. isValid
 * depends only on status: 0 gives true and every other value gives false.
 */
package ru.gardetra.sbis.zaltevio;

import java.util.Date;

/**
 * Сведения о лицензии криптопровайдера.
 */
public final class LicenseInfo {

    /**
     * Статус лицензии: 0 - действительна, 1 - отсутствует, 2 - истекла.
     */
    private final int status;

    private final int type;

    private final int expiredThroughDays;

    private final Date installDate;

    /**
     * Values are stored as given, without range checks, and installDate may be null.
     */
    public LicenseInfo(int status, int type, int expiredThroughDays, Date installDate) {
        this.status = status;
        this.type = type;
        this.expiredThroughDays = expiredThroughDays;
        this.installDate = installDate;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getExpiredThroughDays() {
        return expiredThroughDays;
    }

    public Date getInstallDate() {
        return installDate;
    }

    /**
     * @return true для действительной лицензии
     */
    public boolean isValid() {
        return status == 0;
    }
}
