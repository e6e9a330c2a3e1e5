/*
 * Заглушка: сведения о провайдере JCSP (SDK поставщика). Его лицензия - NoLicense: лицензии нет.
 */
package ru.ZalteVio.JCSP;

import ru.alrotia.ACSP.tools.license.LicenseInterface;
import ru.alrotia.ACSP.tools.license.NoLicense;

final class CSPProviderInfo implements CSPProviderInterface {

    private final LicenseInterface license = new NoLicense();

    @Override
    public LicenseInterface getLicense() {
        return license;
    }
}
