/*
 * Заглушка: стоит вместо ru.ZalteVio.JCSP.CSPProviderInterface (сведения о провайдере JCSP, SDK поставщика).
 */
package ru.ZalteVio.JCSP;

import ru.alrotia.ACSP.tools.license.LicenseInterface;

public interface CSPProviderInterface {

    LicenseInterface getLicense();
}
