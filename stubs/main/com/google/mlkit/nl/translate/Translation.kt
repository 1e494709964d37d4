/*
 * Stand-in for ML Kit's on-device translation (com.google.mlkit:translate, which no registry here
 * serves, and whose models come from Google's servers). It keeps the API the app calls: options,
 * language tags, model download through the model manager stand-in. Without a translation model it
 * gives the text back unchanged: a plain stand-in that lets the translation flow run.
 */
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModel
import com.google.mlkit.common.model.RemoteModelManager

object TranslateLanguage {
    private val SUPPORTED = setOf(
        "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa", "fi", "fr",
        "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk",
        "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl",
        "tr", "uk", "ur", "vi", "zh"
    )

    /** The model language of a BCP-47 tag ("es-ES" gives "es"), or null when there is none. */
    @JvmStatic
    fun fromLanguageTag(tag: String): String? = tag.substringBefore('-').substringBefore('_').lowercase().takeIf { it in SUPPORTED }
}

class TranslateRemoteModel private constructor(val language: String) : RemoteModel("translate_$language") {
    class Builder(private val language: String) {
        fun build() = TranslateRemoteModel(language)
    }
}

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    override fun equals(other: Any?) =
        other is TranslatorOptions && other.sourceLanguage == sourceLanguage && other.targetLanguage == targetLanguage

    override fun hashCode() = 31 * sourceLanguage.hashCode() + targetLanguage.hashCode()

    class Builder {
        private var source = "es"
        private var target = "en"
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}

class Translator internal constructor(private val options: TranslatorOptions) {
    private val manager = RemoteModelManager.getInstance()

    fun downloadModelIfNeeded(): Task<Void> = downloadModelIfNeeded(DownloadConditions.Builder().build())

    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> {
        manager.download(TranslateRemoteModel.Builder(options.sourceLanguage).build(), conditions)
        return manager.download(TranslateRemoteModel.Builder(options.targetLanguage).build(), conditions)
    }

    fun translate(text: String): Task<String> = Tasks.forResult(text)

    fun close() = Unit
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions) = Translator(options)
}
