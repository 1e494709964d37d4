/*
 * Stand-in for ML Kit's model manager (com.google.mlkit:common), which needs Google Play services
 * and ML Kit's start-up provider, neither of which this host has. Models are "downloaded" into an
 * in-memory set for the process: enough for the app's translation code to list, fetch and delete
 * the language models it asks for.
 */
package com.google.mlkit.common.model

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** A model that can be fetched; its identity is its name. */
abstract class RemoteModel(val modelName: String) {
    override fun equals(other: Any?) = other is RemoteModel && other.javaClass == javaClass && other.modelName == modelName
    override fun hashCode() = modelName.hashCode()
}

class DownloadConditions private constructor() {
    class Builder {
        fun build() = DownloadConditions()
    }
}

class RemoteModelManager private constructor() {
    private val downloaded = LinkedHashSet<RemoteModel>()

    fun download(model: RemoteModel, conditions: DownloadConditions): Task<Void> {
        synchronized(downloaded) { downloaded += model }
        return Tasks.forResult(null)
    }

    fun deleteDownloadedModel(model: RemoteModel): Task<Void> {
        synchronized(downloaded) { downloaded -= model }
        return Tasks.forResult(null)
    }

    fun isModelDownloaded(model: RemoteModel): Task<Boolean> = Tasks.forResult(synchronized(downloaded) { model in downloaded })

    fun <T : RemoteModel> getDownloadedModels(type: Class<T>): Task<Set<T>> =
        Tasks.forResult(synchronized(downloaded) { downloaded.filterIsInstance(type).toSet() })

    companion object {
        private val instance = RemoteModelManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
