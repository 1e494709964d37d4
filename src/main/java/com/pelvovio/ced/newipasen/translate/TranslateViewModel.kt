/*
 * Translates HTML message text between two languages with on-device ML Kit models, and exposes the
 * languages, source text, result and downloaded-model list as LiveData. A change to sourceText
 * runs translate(), and only the newest request's outcome is written into translatedText.
 * translate() takes a cached Translator for the language pair and makes sure its model is present.
 * It then swaps anchor tags for placeholders, strips the remaining HTML, translates, and puts the
 * tags back in order. Model downloads are tracked in pendingDownloads, and the sorted model list
 * is refetched after each download, deletion or translation.
 */
package com.pelvovio.ced.newipasen.translate

import android.util.LruCache
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.pelvovio.ced.newipasen.base.BaseViewModel
import org.jsoup.Jsoup

class TranslateViewModel : BaseViewModel<Void, Void>() {
    /**
     * At most this many language pairs keep an open Translator; asking for a fourth pair evicts
     * and closes the least recently used one.
     */
    private val NUM_TRANSLATORS = 3
    private val modelManager = RemoteModelManager.getInstance()

    val sourceLang = MutableLiveData<String>()
    val targetLang = MutableLiveData<String>()
    val sourceText = MutableLiveData<String>()
    val translatedText = MediatorLiveData<ResultOrError>()
    private val availableModels = MutableLiveData<List<String>>()
    private val pendingDownloads = HashMap<String, Task<Void>>()
    /**
     * Each sourceText change increments this and captures the new value, so a slower, older
     * translation cannot overwrite the result of a newer one.
     */
    private var translateRequestId = 0

    // Initialize translator cache to create and store up to NUM_TRANSLATORS number of translators
    private val translators = object : LruCache<TranslatorOptions, Translator>(NUM_TRANSLATORS) {
        // LruCache.get calls this on a miss, so looking up translators[options] always yields a
        // client rather than null.
        override fun create(options: TranslatorOptions): Translator {
            return Translation.getClient(options)
        }

        // When evicting from the LRU cache, close the translator to release its resources
        override fun entryRemoved(
            evicted: Boolean,
            key: TranslatorOptions,
            oldValue: Translator,
            newValue: Translator?
        ) {
            // Runs on eviction, on evictAll and on replacement, so every Translator that leaves
            // the cache is closed.
            oldValue.close()
        }
    }

    /**
     * The property already generates a JVM getter named getSourceLang, so this function needs a
     * different JVM name to avoid a signature clash; the same holds for the three getters below.
     */
    @JvmName("getSourceLangLiveData")
    fun getSourceLang(): MutableLiveData<String> {
        return sourceLang
    }

    @JvmName("getTargetLangLiveData")
    fun getTargetLang(): MutableLiveData<String> {
        return targetLang
    }

    @JvmName("getSourceTextLiveData")
    fun getSourceText(): MutableLiveData<String> {
        return sourceText
    }

    @JvmName("getTranslatedTextLiveData")
    fun getTranslatedText(): MediatorLiveData<ResultOrError> {
        return translatedText
    }

    fun getAvailableModels(): MutableLiveData<List<String>> {
        return availableModels
    }

    private fun getModel(languageCode: String): TranslateRemoteModel {
        return TranslateRemoteModel.Builder(languageCode).build()
    }

    /**
     * Asynchronous: only a successful query replaces the list, and a failure keeps the previous
     * value. Codes are sorted alphabetically, e.g. "fr", "de", "en" becomes "de", "en", "fr".
     */
    private fun fetchDownloadedModels() {
        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { remoteModels ->
                val sortedModels = remoteModels.sortedWith { o1, o2 -> compareValues(o1.language, o2.language) }
                availableModels.value = sortedModels.map { it.language }
            }
    }

    private fun downloadLanguage(language: String) {
        val modelIdentifier = TranslateLanguage.fromLanguageTag(language)
        // An unsupported tag makes fromLanguageTag return null and falls back to the "es" model,
        // while pendingDownloads is still keyed by the tag as given.
        val model = getModel(modelIdentifier ?: "es")
        val activeDownload = pendingDownloads[language]
        // Check for existing download
        activeDownload?.let {
            // A task that is not canceled is still running, so no second download starts; a
            // canceled entry is replaced by a new one.
            if (!it.isCanceled) {
                return
            }
        }
        // no download so start one.
        val task = modelManager.download(model, DownloadConditions.Builder().build())
        // addOnCompleteListener returns the same task, so the map holds the download itself. The
        // entry is removed on success or failure, and the list is then refreshed.
        pendingDownloads[language] = task
            .addOnCompleteListener {
                pendingDownloads.remove(language)
                fetchDownloadedModels()
            }
    }

    private fun requiresModelDownload(lang: String): Boolean {
        // Until the first fetch completes the list is null, so a download is always requested;
        // downloadLanguage still skips tags with a running task.
        if (availableModels.value != null) {
            return !availableModels.value!!.contains(lang)
                    && !pendingDownloads.containsKey(lang)
        } else return true
    }

    /*
     * Deletes the specified language model. The model is removed from the device's storage.
     */
    internal fun deleteLanguage(language: String) {
        val model = getModel(TranslateLanguage.fromLanguageTag(language) ?: "es")
        modelManager.deleteDownloadedModel(model)
            .addOnCompleteListener { fetchDownloadedModels() }
        // If the model was already downloading, remove the pending job
        pendingDownloads.remove(language)
    }

    /*
     * If the required model for the target language is not downloaded, the language is added
     * to the list of downloads and eventually downloaded.
     */
    fun downloadIfRequired(language: String) {
        if (requiresModelDownload(language)) {
            downloadLanguage(language)
        }
    }

    fun translate(): Task<String> {
        val text = sourceText.value
        val source = sourceLang.value
        val target = targetLang.value

        // Return an empty result if there is no text to translate
        if ((source == null) || (target == null) || (text == null) || (text.isEmpty())) return Tasks.forResult(
            ""
        )

        val sourceLangModelId = TranslateLanguage.fromLanguageTag(source)
        val targetLangModelId = TranslateLanguage.fromLanguageTag(target)

        if ((sourceLangModelId == null) || (targetLangModelId == null)) return Tasks.forException(
            Exception("No se ha podido traducir el mensaje")
        )


        val options = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLangModelId)
            .setTargetLanguage(targetLangModelId)
            .build()
        // The lookup creates the client on a miss and marks the pair as recently used.
        val translator = translators[options]

        // The text is processed only after the model is present; a failed download turns into a
        // failed task carrying its exception.
        return translator.downloadModelIfNeeded().continueWithTask { task ->
            if (task.isSuccessful) {
                val doc = Jsoup.parse(text)
                // Jsoup wraps fragments in html and body elements, so only the body's inner HTML
                // is used.
                val html = doc.body().html()

                // Jsoup writes non-breaking spaces as &nbsp;. They become plain spaces before the
                // tags are extracted.
                val textWithoutNBSP = html.replace("&nbsp;", " ")

                // Anchor tags are set aside before fromHtml, which would otherwise discard them.
                val (textWithoutHref, listOfUrl) = replaceUrlsWithPlaceholder(textWithoutNBSP)

                val textWithoutHtml =
                    HtmlCompat.fromHtml(textWithoutHref, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                // Line breaks produced by fromHtml are turned back into <br> markup for the
                // translator.
                val cleanText = textWithoutHtml.replace("\n", "<br>")
                translators[options]
                    .translate(cleanText).continueWith { task ->
                        replacePlaceholdersWithUrl(task.result, listOfUrl)
                    }
            } else {
                val exception = task.exception
                Tasks.forException(exception ?: Exception("No se ha podido traducir el mensaje"))
            }
        }
    }

    private fun replaceUrlsWithPlaceholder(originalText: String): Pair<String, MutableList<String>> {
        val builder = StringBuilder()

        // List to store the extracted <a> tags
        val hrefValues = mutableListOf<String>()
        var lastEndIndex = 0
        // Find all matches
        for (matchResult in UrlRegex.findAll(originalText)) {
            // Store the tag from the current match
            hrefValues.add(matchResult.value)
            val startIndex = matchResult.range.first
            val endIndex = matchResult.range.last

            // Replace the <a> tag
            val originalElement = originalText.substring(lastEndIndex, startIndex)

            builder.append(originalElement)
            builder.append(URL_PLACEHOLDER)
            builder.append(" ")

            // range.last is inclusive, so copying resumes one character past the match.
            lastEndIndex = endIndex + 1
        }
        val lastElement = originalText.substring(lastEndIndex)
        builder.append(lastElement)

        // Return the text with placeholders and the list of extracted tags
        return builder.toString() to hrefValues
    }

    /**
     * Each run of four or more '#' in the translation takes the next tag in order, so a run whose
     * count changed slightly is still found.
     */
    private fun replacePlaceholdersWithUrl(
        translatedText: String,
        urlList: MutableList<String>
    ): String {
        val builder = StringBuilder()

        var lastEndIndex = 0
        var counter = 0
        // Find all matches
        for (matchResult in UrlPlaceholderRegex.findAll(translatedText)) {
            val startIndex = matchResult.range.first
            val endIndex = matchResult.range.last

            // Replace the url
            val originalElement = translatedText.substring(lastEndIndex, startIndex)

            builder.append(originalElement)
            // Placeholders are matched back to tags by position. Runs beyond the entries in
            // urlList are kept as they are.
            builder.append(urlList.getOrElse(counter) { matchResult.value })

            lastEndIndex = endIndex + 1
            counter++
        }
        val lastElement = translatedText.substring(lastEndIndex)
        builder.append(lastElement)

        return builder.toString()
    }

    override fun onCleared() {
        // Close all cached translators
        super.onCleared()
        // evictAll routes every cached Translator through entryRemoved, which closes it.
        translators.evictAll()
    }

    init {
        val translateComplete =
            OnCompleteListener { task: Task<String> ->
                if (task.isSuccessful) {
                    translatedText.value = ResultOrError(task.result, null)
                } else {
                    translatedText.value = ResultOrError(null, task.exception)
                }
                // The downloaded-model list is refreshed after every translation, because
                // downloadModelIfNeeded may have fetched a new model.
                fetchDownloadedModels();
            }

        // Start translation whenever the source text changes
        translatedText.addSource(sourceText) {
            val requestId = ++translateRequestId
            translate().addOnCompleteListener { task ->
                if (requestId == translateRequestId) translateComplete.onComplete(task)
            }
        }

        fetchDownloadedModels()
    }

    /**
     * Being inner, each instance keeps a reference to this ViewModel; the observer sets either
     * result or error and leaves the other null.
     */
    inner class ResultOrError(var result: String?, var error: Exception?)

    companion object {
        private const val URL_PLACEHOLDER = "#####"
        /**
         * Matches opening anchors whose href uses only the listed characters and whose other
         * attributes use letters, '=', quotes, spaces or '_', plus every closing </a>. Other
         * anchors are left for fromHtml to strip.
         */
        private val UrlRegex = "<a href=\"[a-zA-Z0-9/.:\\-_=#%&~;?']+\"[a-zA-Z=\" _]*>|</a>".toRegex()
        private val UrlPlaceholderRegex = "#{4,}".toRegex()
    }

}
