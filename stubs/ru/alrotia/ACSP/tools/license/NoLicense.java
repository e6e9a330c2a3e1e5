/*
 * Заглушка: лицензия провайдера на хосте. Сервера и ключей поставщика нет, поэтому проверка любого
 * серийного номера отказывает и ничего не сохраняет: статус всегда «нет лицензии» (1).
 */
package ru.alrotia.ACSP.tools.license;

import java.util.Date;

public final class NoLicense implements LicenseInterface {

    private static final int STATUS_ABSENT = 1;

    @Override
    public void checkAndSave() {
    }

    @Override
    public void checkAndSave(String serialNumber, boolean save) {
    }

    @Override
    public int getLicenseStatus() {
        return STATUS_ABSENT;
    }

    @Override
    public int getLicenseType() {
        return -1;
    }

    @Override
    public int getExpiredThroughDays() {
        return 0;
    }

    @Override
    public Date getLicenseInstallDate() {
        return null;
    }

    @Override
    public String getSerialNumber() {
        return "";
    }

    @Override
    public String getMaskedSerialNumber() {
        return "";
    }
}
