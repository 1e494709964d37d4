package com.pelvovio.ced.data.operations.translate

import com.pelvovio.ced.commons.data.types.Try
import com.pelvovio.ced.data.preferences.SecurePreference

class TranslatePreferencesDataSource(
    private val securePreference: SecurePreference
) {

    /**
     * Sequence of methods that will get the selected language from the app in secure preferences.
     */
    fun getSelectedLanguage(): Try<String?> {
        // A missing key falls back to "es"; any exception is returned inside the Try instead of
        // being thrown.
        return Try {
            securePreference.getString(
                key = "language_selected",
                defaultValue = PREF_LANGUAGE_SELECTED_BY_DEFAULT
            )
        }
    }

    /**
     * Sequence of methods that will save the selected language from the app in secure preferences.
     */
    fun saveSelectedLanguage(pin: String): Try<Unit> {
        return Try {
            // This stores pin under the same key that getSelectedLanguage reads and overwrites any
            // earlier choice.
            securePreference.set("language_selected", pin)
        }
    }

    /**
     * Sequence of methods that will clear selected language from the app in secure preferences.
     */
    fun clearSelectedLanguage(): Try<Unit> {
        return Try {
            // After removal, getSelectedLanguage returns the "es" default again.
            securePreference.remove("language_selected")
        }
    }

    /**
     * Sequence of methods that will get if that translations will be automatics.
     */
    fun getAutomaticTranslation(): Try<Boolean?> {
        return Try {
            // An unset value means off, so automatic translation stays disabled until it is saved
            // as true.
            securePreference.getBoolean(
                key = "auto_translate",
                defaultValue = false
            )
        }
    }

    /**
     * Sequence of methods that will save if that translations will be automatics from the app in secure preferences.
     */
    fun saveAutomaticTranslation(isByDefault: Boolean): Try<Unit> {
        return Try {
            securePreference.set("auto_translate", isByDefault)
        }
    }

    /**
     * Sequence of methods that will clear if that translations will be automatics from the app in secure preferences.
     */
    fun clearAutomaticTranslation(): Try<Unit> {
        return Try {
            // After removal, getAutomaticTranslation falls back to false.
            securePreference.remove("auto_translate")
        }
    }

    companion object {
        /**
         * The default language value (Spanish).
         */
        private const val PREF_LANGUAGE_SELECTED_BY_DEFAULT = "es"
    }
}
