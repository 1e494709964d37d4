/*
 * Handles a content app's file work on Android: it copies streams and picked content into
 * app-private storage, downloads remote files with a bearer token, previews them in the cache, and
 * copies files into the public Downloads collection. downloadFile hands the request to the system
 * DownloadManager, shows its own notification, and finishes in a one-shot broadcast receiver that
 * opens the file and clears the notification, or reports the failure. previewFile and
 * copyFileToDownloads do their work on a background coroutine and return a sealed result on the
 * main thread. getFileName and getMimeType work out the name and MIME type of both download paths
 * from the same three inputs.
 */
package com.pelvovio.ced.commons_android

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the given context for its whole life and uses it for storage dirs, content resolver,
 * system services, toasts and starting activities.
 */
class FileManager(private val context: Context) {
    /**
     * Builds the FileProvider authority as the package name plus a suffix, e.g. package "a.b"
     * gives "a.b.fileprovider". A provider with this authority must be declared and cover the
     * target directory, or getUriForFile throws IllegalArgumentException.
     */
    private val authority = "${context.packageName}.fileprovider"

    /**
     * Result that previewFile hands to its callback. Success carries the cache file, the resolved
     * MIME type and the source URL.
     */
    sealed class PreviewResult {
        data class Success(val cacheFile: File, val mimeType: String, val uriString: String) : PreviewResult()
        data class Failure(val reason: String) : PreviewResult()
    }

    /**
     * Result of copyFileToDownloads. Success carries the MediaStore or file URI of the copy and
     * the file name used.
     */
    sealed class CopyResult {
        data class Success(val uri: Uri, val fileName: String) : CopyResult()
        data class Failure(val reason: String) : CopyResult()
    }

    /**
     * Writes the stream to filesDir/shared/<fileName>, replacing any file of that name, and closes
     * the stream. The caller must not reuse it.
     */
    fun saveInputStreamAsFileInSharedFolder(inputStream: InputStream, fileName: String): File {
        val file = createFileInSharedFolder(fileName)
        copyInputStreamToFile(inputStream, file)
        return file
    }

    /**
     * Closes both the input and the output stream, even when the copy throws. The exception still
     * reaches the caller.
     */
    private fun copyInputStreamToFile(inputStream: InputStream, file: File) {
        inputStream.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * Only makes sure the shared directory exists. The returned File is not created on disk until
     * something writes to it.
     */
    fun createFileInSharedFolder(fileName: String): File {
        val directory = File(context.filesDir, SHARED_FOLDER).apply {
            if (!exists()) mkdirs()
        }
        return File(directory, fileName)
    }

    fun getContentUriFromFile(file: File): Uri = FileProvider.getUriForFile(
        context,
        authority,
        file
    )

    /**
     * Copies the content behind the URI into cacheDir under its display name and returns the
     * copy's path, not a path of the source. On any exception it returns the fixed message string
     * below, so callers have to tell it apart from a real path.
     */
    fun getRealPathFromUri(uri: Uri): String {
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        try {
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, CONTENT_RESOLVER_READ_MODE, null)
            // Throws NullPointerException when the resolver gives no descriptor. The catch below
            // turns that into the failure string.
            val inputPDF = FileInputStream(parcelFileDescriptor?.fileDescriptor!!)
            var fileName = ""
            // The query is only used to read OpenableColumns.DISPLAY_NAME. With no cursor the name
            // stays empty.
            val returnCursor = context.contentResolver.query(uri, null, null, null, null)
            if (returnCursor != null) {
                try {
                    val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // On an empty cursor moveToFirst is false and getString throws. The outer
                    // catch handles that.
                    returnCursor.moveToFirst()
                    fileName = returnCursor.getString(nameIndex)
                } finally {
                    returnCursor.close()
                }
            }
            // Only the last path segment is used so the copy stays inside the cache directory
            val file = File(context.cacheDir, File(fileName).name)
            // Closing the input stream here also closes the FileInputStream built on the
            // descriptor. The descriptor itself is closed in the finally block.
            copyInputStreamToFile(inputPDF, file)
            return file.path
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Runs on success and on failure, so the descriptor is released before either return.
            parcelFileDescriptor?.close()
        }
        return "getRealPathFromUri(uri: Uri) Failed!!!"
    }

    /**
     * Deletes only files that sit directly in cacheDir. For example, cacheDir/a.pdf is removed,
     * but cacheDir/sub/a.pdf or a file elsewhere is left alone, because listFiles lists only
     * direct children and File equality compares paths.
     */
    fun removeFilesFromCache(files: List<File>) {
        try {
            files.forEach {
                val dir = context.cacheDir
                if (dir?.listFiles().orEmpty().contains(it)) {
                    // The result of delete is ignored, so a failed delete passes silently.
                    it.delete()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Starts a system download of uriString and tracks it with the app's own notification. When
     * openFile is true it opens the file on success. The name and type defaults feed getFileName
     * and getMimeType, and the token is sent as a bearer Authorization header.
     */
    fun downloadFile(uriString: String, name: String = "", type: String = "", token: String = "", openFile: Boolean = true) {
        val fileName = getFileName(uriString, name, type)
        val mimeType = getMimeType(fileName, name, type)
        val notificationBuilder = getNotificationBuilder()
        // This call also fills in the builder's title, icon, style and priority. On Android O and
        // later it creates the notification channel, so it has to run before any notify call.
        val notificationManager = getNotificationManager(notificationBuilder, fileName)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Stays 0 until enqueue returns. The receiver reads it through the closure, so it sees the
        // real id once the broadcast arrives.
        var downloadId = 0L
        Log.d("DOWNLOAD", "fileManager mimeType: $mimeType")
        val onComplete = object : BroadcastReceiver() {
            override fun onReceive(ctx: Context?, intent: Intent?) {
                // DOWNLOAD_COMPLETE is broadcast for every download, so broadcasts for other ids
                // are ignored here.
                if (intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId) != downloadId) return
                val query = DownloadManager.Query().apply {
                    setFilterById(downloadId)
                }
                val cursor = manager.query(query)
                if (cursor.moveToFirst()) {
                    val downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    Log.d("DOWNLOAD", "fileManager downloadStatus: $downloadStatus")
                    val downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                    Log.d("DOWNLOAD", "fileManager downloadLocalUri: $downloadLocalUri")
                    val reason = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                    Log.e("DOWNLOAD REASON: ", reason)
                    // Only a successful download with a local URI counts as success. Every other
                    // status, including a failed or paused one, goes to downloadFailed.
                    if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL && downloadLocalUri != null) {
                        val uri = Uri.parse(downloadLocalUri)
                        if (ContentResolver.SCHEME_FILE == uri.scheme) {
                            val file = File(uri.path!!)
                            if (openFile) {
                                openFile(file, mimeType)
                            }
                            downloadSuccess(notificationManager, downloadId, fileName)
                        }
                    }
                    else {
                        downloadFailed(manager, notificationBuilder, notificationManager, downloadId, fileName, uriString)
                    }
                } else {
                    // No row was found for the id, for example because the download was removed.
                    Toast.makeText(context, INTERNAL_ERROR, Toast.LENGTH_SHORT).show()
                }
                cursor.close()
                // Unregistering after the first matching broadcast makes the receiver handle
                // exactly one download.
                context.unregisterReceiver(this)
            }
        }
        // Registered before enqueue so a download that finishes quickly cannot broadcast before
        // anyone is listening.
        context.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)

        try {
            val downloadRequest = createDownloadRequest(uriString, fileName, token)
            downloadId = manager.enqueue(downloadRequest)
            downloadLoading(notificationBuilder, notificationManager, downloadId, fileName)
        } catch (ex: Exception) {
            // No broadcast will come for a request that failed to enqueue. runCatching absorbs the
            // IllegalArgumentException unregisterReceiver throws if the receiver is already gone.
            runCatching { context.unregisterReceiver(onComplete) }
            downloadFailed(manager, notificationBuilder, notificationManager, downloadId, fileName, uriString)
        }
    }

    /**
     * Shows the in-progress state. setProgress(0, 0, true) draws an indeterminate bar.
     */
    private fun downloadLoading(
        notificationBuilder: NotificationCompat.Builder,
        notificationManager: NotificationManager,
        downloadId: Long,
        fileName: String,
    ) {
        notificationBuilder.setContentText("$DOWNLOADING $fileName")
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText("$DOWNLOADING $fileName"))
        notificationBuilder.setProgress(0, 0, true)
        // The notification id is the download id cut to Int. downloadFailed and downloadSuccess
        // use the same conversion, so they update or cancel this same notification.
        notificationManager.notify(downloadId.toInt(), notificationBuilder.build())
    }

    /**
     * Removes the download from DownloadManager and changes the same notification to an error text
     * that includes the URL. setProgress(0, 0, false) hides the bar.
     */
    private fun downloadFailed(
        downloadManager: DownloadManager,
        notificationBuilder: NotificationCompat.Builder,
        notificationManager: NotificationManager,
        downloadId: Long,
        fileName: String,
        uriString: String
    ) {
        Log.d("DOWNLOAD", "fileManager downloadFailed fileName: $fileName uriString: $uriString")
        downloadManager.remove(downloadId)
        notificationBuilder.setContentText("$ERROR_AT_LOADING $fileName, $SERVER_NOT_RESPONSE, $uriString")
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText("$ERROR_AT_LOADING $fileName, $SERVER_NOT_RESPONSE, $uriString"))
        notificationBuilder.setProgress(0, 0, false)
        notificationManager.notify(downloadId.toInt(), notificationBuilder.build())
        Log.e("DOWNLOAD FILE ERROR: ", uriString)
    }

    /**
     * Cancels the progress notification and confirms the download with a short toast.
     */
    private fun downloadSuccess(
        notificationManager: NotificationManager,
        downloadId: Long,
        fileName: String
    ) {
        notificationManager.cancel(downloadId.toInt())
        Toast.makeText(context, "$fileName $DOWNLOAD_CORRECTLY", Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds the request with a bearer Authorization header and allows Wi-Fi and mobile data but
     * not roaming. The system also shows its own notification, which stays after completion.
     */
    private fun createDownloadRequest(uriString: String, fileName: String, token: String): DownloadManager.Request {
        return DownloadManager.Request(Uri.parse(uriString))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setTitle(fileName)
            .setDescription("Descargando...")
            .addRequestHeader("Authorization", "Bearer $token")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
            .apply {
                // From Android Q the file goes to the app-specific external Downloads dir, which
                // needs no storage permission. Before Q it goes to the public Downloads dir.
                // Either way the receiver finds the path through COLUMN_LOCAL_URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName)
                } else {
                    @Suppress("DEPRECATION")
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                }
            }
    }

    /**
     * The builder is bound to CHANNEL_ID. getNotificationManager creates that channel on Android O
     * and later.
     */
    private fun getNotificationBuilder(): NotificationCompat.Builder {
        return NotificationCompat.Builder(context.applicationContext, CHANNEL_ID)
    }

    /**
     * Fills in the shared builder's look and priority, with no sound or vibration, and returns the
     * system NotificationManager. Calling it again for later downloads creates the channel again,
     * which Android allows.
     */
    private fun getNotificationManager(builder: NotificationCompat.Builder, fileName: String): NotificationManager {
        val notificationManager = context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        builder.setContentTitle(NOTIFICATION_TITLE)
            .setSmallIcon(com.pelvovio.ced.commons_android.R.drawable.icon_notification_new)
            .setContentText("$DOWNLOADING $fileName")
            .setDefaults(Notification.DEFAULT_LIGHTS)
            .setVibrate(longArrayOf())
            .setSound(null)
            .setStyle(NotificationCompat.BigTextStyle().bigText("$DOWNLOADING $fileName"))
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(context, android.R.color.white))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, com.pelvovio.ced.commons_android.R.drawable.icon_notification_new))
            .setPriority(NotificationCompat.PRIORITY_MAX)
        // Channels exist only from Android O. Before O the builder's own settings decide the
        // behaviour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                NOTIFICATION_TITLE,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = NOTIFICATION_DESCRIPTION
            channel.vibrationPattern = longArrayOf()
            channel.enableVibration(false)
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
        return notificationManager
    }

    private fun getFileName(uriString: String, name: String, type: String): String {
        return when {
            name.isEmpty() && type.isEmpty() -> {
                uriString.substring(uriString.lastIndexOf("/") + 1)
            }
            name.isEmpty() -> {
                "$FILE_PREFIX${System.currentTimeMillis()}.$type"
            }
            else -> {
                name
            }
        }
    }

    /**
     * Looks up the MIME type by extension and falls back to application/octet-stream when there is
     * no match. For example, "a.PDF" with no name or type is lowercased to the extension "pdf" and
     * gives application/pdf. A name with no dot uses lastIndexOf -1 + 1 = 0, so the whole name is
     * looked up as the extension.
     */
    private fun getMimeType(fileName: String, name: String, type: String): String {
        return when {
            name.isEmpty() && type.isEmpty() -> {
                val mime = MimeTypeMap.getSingleton()
                mime.getMimeTypeFromExtension(fileName.lowercase(Locale.ROOT).substring(fileName.lastIndexOf(".") + 1))
            }
            name.isEmpty() -> {
                val mime = MimeTypeMap.getSingleton()
                mime.getMimeTypeFromExtension(type)
            }
            else -> {
                val mime = MimeTypeMap.getSingleton()
                mime.getMimeTypeFromExtension(fileName.substring(fileName.lastIndexOf(".") + 1))
            }
        } ?: "application/octet-stream"
    }

    /**
     * Wraps a FileProvider URI in an ACTION_VIEW chooser. The read-grant flag lets the chosen app
     * read the URI.
     */
    private fun createOpenFileIntent(file: File, mimeType: String): Intent {
        val uri = FileProvider.getUriForFile(context, authority, file)
        context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setDataAndType(uri, mimeType)
        }
        // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity, and
        // starting an activity from such a context needs a new task.
        return Intent.createChooser(intent, OPEN_WITH).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    }

    /**
     * Any failure, such as no app handling the type or a file the provider does not cover, is
     * caught and reported with a long toast.
     */
    private fun openFile(file: File, mimeType: String) {
        try {
            context.startActivity(createOpenFileIntent(file, mimeType))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, ERROR_OPEN_FILE, Toast.LENGTH_LONG).show()
        }
    }

    private fun copyFileToDownload(ctx: Context, file: File, type: String) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Downloads.DISPLAY_NAME, file.name)
                contentValues.put(MediaStore.Downloads.MIME_TYPE, type)
                contentValues.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                contentValues.put(MediaStore.Downloads.IS_PENDING, 1)

                val extVolumeUri: Uri = MediaStore.Files.getContentUri(MEDIA_STORE_VOLUME_NAME)
                val fileUri = ctx.contentResolver.insert(extVolumeUri, contentValues) ?: return

                ctx.contentResolver.openFileDescriptor(fileUri, CONTENT_RESOLVER_WRITE_MODE).use { parcelFileDescriptor ->
                    ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor).write(file.readBytes())
                }
                contentValues.clear()
                contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
                ctx.contentResolver.update(fileUri, contentValues, null, null)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Downloads uriString straight into cacheDir under the last segment of the resolved name.
     * Overwrites any earlier copy. Reports through onResult on the main thread.
     */
    fun previewFile(
        uriString: String,
        name: String = "",
        type: String = "",
        token: String = "",
        onResult: ((PreviewResult) -> Unit)? = null
    ) {
        val fileName = getFileName(uriString, name, type)
        val mimeType = getMimeType(fileName, name, type)
        val file = File(context.cacheDir, File(fileName).name)

        // Network and file I/O run on Dispatchers.IO. Each callback and the toast switch to Main
        // before touching the UI.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val connection = (URL(uriString).openConnection() as HttpURLConnection).apply {
                    setRequestProperty("Authorization", "Bearer $token")
                    connect()
                }
                // Any status other than 200 reports Failure with the server's message and writes
                // nothing.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        onResult?.invoke(PreviewResult.Failure("HTTP Error: ${connection.responseMessage}"))
                    }
                    return@launch
                }
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                withContext(Dispatchers.Main) {
                    onResult?.invoke(PreviewResult.Success(file, mimeType, uriString))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "$ERROR_AT_LOADING $fileName: ${e.message}", Toast.LENGTH_LONG).show()
                    onResult?.invoke(PreviewResult.Failure("Exception: ${e.message}"))
                }
            }
        }
    }

    /**
     * Copies the file into the public Downloads collection off the main thread. onResult always
     * runs on the main thread with a Success or Failure.
     */
    fun copyFileToDownloads(
        file: File,
        mimeType: String,
        onResult: (CopyResult) -> Unit
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = copyFileToDownloadInternal(context, file, mimeType)
            withContext(Dispatchers.Main) {
                onResult(result)
            }
        }
    }

    /**
     * From Android Q it inserts a MediaStore Downloads row marked IS_PENDING=1, so other apps
     * cannot see the entry while it is written. After the bytes are in, it clears the flag to
     * publish it. Before Q it copies straight into the public Downloads directory.
     */
    private fun copyFileToDownloadInternal(ctx: Context, file: File, mimeType: String): CopyResult {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.Downloads.DISPLAY_NAME, file.name)
                    put(MediaStore.Downloads.MIME_TYPE, mimeType)
                    put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    put(MediaStore.Downloads.IS_PENDING, 1)
                }
                val extVolumeUri = MediaStore.Files.getContentUri(MEDIA_STORE_VOLUME_NAME)
                // insert may return null. That is reported as a Failure without throwing.
                val fileUri = ctx.contentResolver.insert(extVolumeUri, contentValues)
                    ?: return CopyResult.Failure("COPY FILE TO DOWNLOAD FAILED: URI NULL")
                try {
                    ctx.contentResolver.openFileDescriptor(fileUri, CONTENT_RESOLVER_WRITE_MODE)
                        .use { parcelFileDescriptor ->
                            ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)
                                .write(file.readBytes())
                        }
                } catch (e: Exception) {
                    // A failed write deletes the pending row, so no empty entry is left behind.
                    // The rethrow reaches the outer catch, which turns it into Failure.
                    ctx.contentResolver.delete(fileUri, null, null)
                    throw e
                }
                contentValues.clear()
                contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
                ctx.contentResolver.update(fileUri, contentValues, null, null)
                CopyResult.Success(fileUri, file.name)
            } else {
                val publicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val destFile = File(publicDir, file.name)
                // Opening the output stream overwrites a file of the same name in the public
                // Downloads directory.
                file.inputStream().use { input ->
                    destFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                CopyResult.Success(Uri.fromFile(destFile), file.name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CopyResult.Failure("COPY FILE TO DOWNLOAD FAILED: ${e.message}")
        }
    }

    companion object {
        /**
         * The trailing slash does no harm, because File(parent, child) joins the parts into one
         * path.
         */
        private const val SHARED_FOLDER = "shared/"
        private const val CHANNEL_ID = "juntaAndalucia"
        /**
         * Modes passed to ContentResolver.openFileDescriptor, "r" for reading and "w" for writing.
         */
        private const val CONTENT_RESOLVER_READ_MODE = "r"
        private const val CONTENT_RESOLVER_WRITE_MODE = "w"
        private const val FILE_PREFIX = "iPasen_"
        private const val NOTIFICATION_TITLE = "iPasen"
        private const val OPEN_WITH = "Abrir archivo con:"
        private const val ERROR_OPEN_FILE = "Error al abrir el archivo"
        private const val NOTIFICATION_DESCRIPTION = "Notificaciones iPasen"
        private const val DOWNLOADING = "Descargando"
        private const val ERROR_AT_LOADING = "Error al descargar"
        private const val SERVER_NOT_RESPONSE = "el servidor no responde"
        private const val INTERNAL_ERROR = "Error interno en la descarga"
        private const val DOWNLOAD_CORRECTLY = "se ha descargado correctamente"
        /**
         * Same value as MediaStore.VOLUME_EXTERNAL. It selects the external volume for the Files
         * content URI.
         */
        private const val MEDIA_STORE_VOLUME_NAME = "external"
    }

}
