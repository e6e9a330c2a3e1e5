/*
 * Sorts certificates for signing into acceptable ones, plus unavailable and unacceptable ones that
 * each carry a reason, with an allowToChoose flag. The no-argument constructor gives three empty
 * lists and false.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import java.util.ArrayList

import ru.gardetra.sbis.cryptography.generated.Certificate

class CertsForSign(
    var acceptable: ArrayList<Certificate>,
    var unavailable: ArrayList<CertInfo>,
    var unacceptable: ArrayList<CertInfo>,
    var allowToChoose: Boolean
) {

    override fun toString(): String {
        var str = "CertsForSign{"
        str += "acceptable=" + acceptable
        str += ",unavailable=" + unavailable
        str += ",unacceptable=" + unacceptable
        str += ",allowToChoose=" + allowToChoose
        return "$str}"
    }

    constructor() : this(ArrayList<Certificate>(), ArrayList<CertInfo>(), ArrayList<CertInfo>(), false)

}
