package ru.gardetra.sbis.certificate_activation.internal

import android.content.Context
import ru.gardetra.sbis.certificate_activation.R
import ru.gardetra.sbis.design.text_span.text.masked.formatter.simple.SimpleFormatter

/**
 * Простой форматтер для хинта номера телефона, для которого активируется СЭП
 *
 * Делает следующие преобразования:
 * * номер из 12 символов -> строка по шаблону certact_phone_number_format из "+7",
 *   первых трёх и последних двух из десяти последних цифр
 * * другое значение -> значение без изменений
 *
 * @see [Certificate.phoneNumber]
 */
internal class CertificatePhoneFormatter(
	private val context: Context
) : SimpleFormatter {

	/**
	 * Example: "+70001112233" has 12 chars, last ten "0001112233", prefix "000", suffix "33",
	 * filled into the template with "+7".
	 */
	override fun apply(s: CharSequence): CharSequence = when (s.length) {
		// "+7" is fixed, whatever the first two input characters are.
		12 -> s.takeLast(10).run { take(3) to takeLast(2) }.let { (prefix, suffix) ->
			context.getString(
				R.string.certact_phone_number_format,
				"+7",
				prefix,
				suffix
			)
		}
		else -> s
	}
}
