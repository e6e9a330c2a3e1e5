/*
 * Заглушка: стоит вместо ru.alrotia.ACSP.tools.license.LicenseInterface (лицензия провайдера, SDK поставщика).
 */
package ru.alrotia.ACSP.tools.license;

import java.util.Date;

public interface LicenseInterface {

    /** Проверка лицензии, установленной в провайдере. */
    void checkAndSave();

    /** Проверка серийного номера и, если save, его установка. */
    void checkAndSave(String serialNumber, boolean save);

    /** 0 - действительна, 1 - нет лицензии, 2 - истекла. */
    int getLicenseStatus();

    int getLicenseType();

    int getExpiredThroughDays();

    Date getLicenseInstallDate();

    String getSerialNumber();

    String getMaskedSerialNumber();
}
