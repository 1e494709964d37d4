package com.pelvovio.ced.commons.text

import java.util.Locale

/**
 * Checks the text typed in form fields: user names, passwords, Spanish identity documents,
 * passports, e-mails and phone numbers.
 */
class FieldValidator {

    /**
     * A user name or a personal name: letters (accents included), digits, spaces, dots,
     * hyphens, underscores and apostrophes, with at least one letter or digit.
     */
    fun validateAlias(alias: String): Boolean =
        alias.isNotBlank() && ALIAS_REGEX.matches(alias.trim())

    /**
     * Any non-empty password without spaces.
     */
    fun validatePassword(password: String): Boolean =
        password.isNotEmpty() && password.none { it.isWhitespace() }

    /**
     * A DNI, a NIE (new or old form) or a passport number.
     */
    fun validateIdentification(identification: String): Boolean =
        validateDni(identification) || validateNewNie(identification) ||
            validateOldNie(identification) || validatePassport(identification)

    /**
     * Eight digits and the control letter that matches them.
     */
    fun validateDni(dni: String): Boolean {
        val value = normalize(dni)
        if (!DNI_REGEX.matches(value)) return false
        return controlLetter(value.substring(0, 8).toLong()) == value[8]
    }

    /**
     * X, Y or Z, seven digits and the control letter (X counts as 0, Y as 1 and Z as 2).
     */
    fun validateNewNie(nie: String): Boolean {
        val value = normalize(nie)
        if (!NEW_NIE_REGEX.matches(value)) return false
        val number = "XYZ".indexOf(value[0]).toString() + value.substring(1, 8)
        return controlLetter(number.toLong()) == value[8]
    }

    /**
     * The former NIE form: X, eight digits and the control letter of those digits.
     */
    fun validateOldNie(nie: String): Boolean {
        val value = normalize(nie)
        if (!OLD_NIE_REGEX.matches(value)) return false
        return controlLetter(value.substring(1, 9).toLong()) == value[9]
    }

    /**
     * Six to nine letters and digits, with at least one of each, that are not shaped like a DNI
     * or a NIE (so a DNI with a wrong letter is not taken for a passport).
     */
    fun validatePassport(passport: String): Boolean {
        val value = normalize(passport)
        return PASSPORT_REGEX.matches(value) &&
            value.any { it.isLetter() } && value.any { it.isDigit() } &&
            !DNI_REGEX.matches(value) && !NEW_NIE_REGEX.matches(value) && !OLD_NIE_REGEX.matches(value)
    }

    fun validateEmail(email: String): Boolean = EMAIL_REGEX.matches(email.trim())

    /**
     * A Spanish phone number: nine digits starting with 6, 7, 8 or 9, optionally preceded by +34
     * or 0034. Spaces are ignored.
     */
    fun validatePhoneRegister(phone: String): Boolean =
        PHONE_REGEX.matches(phone.replace(" ", ""))

    private fun normalize(text: String): String =
        text.trim().replace("-", "").uppercase(Locale.ROOT)

    private fun controlLetter(number: Long): Char = CONTROL_LETTERS[(number % 23).toInt()]

    companion object {
        private const val CONTROL_LETTERS = "TRWAGMYFPDXBNJZSQVHLCKE"
        private val ALIAS_REGEX = Regex("^[\\p{L}\\p{N}][\\p{L}\\p{N} ._'-]*$")
        private val DNI_REGEX = Regex("^[0-9]{8}[A-Z]$")
        private val NEW_NIE_REGEX = Regex("^[XYZ][0-9]{7}[A-Z]$")
        private val OLD_NIE_REGEX = Regex("^X[0-9]{8}[A-Z]$")
        private val PASSPORT_REGEX = Regex("^[A-Z0-9]{6,9}$")
        private val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
        private val PHONE_REGEX = Regex("^(\\+34|0034)?[6-9][0-9]{8}$")
    }
}
