/*
 * Helpers that the picker's result path calls for each returned URI. processUri may swap an image
 * for a compressed copy, addFileInfo copies the content into the app cache and appends a map
 * describing it, and getDirectoryPath turns a document URI into a file system path. All of them
 * read through the activity's ContentResolver.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream

/** The picked files: copies in the cache, their info maps, compressed images, folder paths. */
object FileUtils {

    /** A JPEG or PNG image compressed to the quality (1 to 100) into the cache; any other file, or quality 0, as it is. */
    @JvmStatic
    fun processUri(activity: Activity, uri: Uri, compressionQuality: Int): Uri {
        val type = activity.contentResolver.getType(uri)
        // Quality 0 or below, or any type other than JPEG or PNG, returns the URI untouched; a PNG
        // is written back as a JPEG.
        if (compressionQuality <= 0 || (type != "image/jpeg" && type != "image/png")) {
            return uri
        }
        // A stream that cannot be opened, or an image that cannot be decoded, also gives back the
        // original URI.
        val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return uri
        val copy = File(activity.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        FileOutputStream(copy).use { bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, it) }
        return Uri.fromFile(copy)
    }

    /**
     * Copies the file into the cache under its display name and adds its info: path, name, size, the URI as
     * identifier, and with withData its bytes. A file that cannot be opened adds nothing. The copy is made for
     * read-only and read-write grants alike.
     */
    @JvmStatic
    fun addFileInfo(activity: Activity, uri: Uri, list: MutableList<Map<String, Any?>>, withData: Boolean, readWrite: Boolean) {
        val resolver = activity.contentResolver
        // The name falls back to the URI's last path segment, and then to file, when the display
        // name query yields nothing.
        var name = uri.lastPathSegment ?: "file"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && it.getString(0) != null) name = it.getString(0)
        }
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // Each copy gets its own random folder, so two picks with the same name do not overwrite
        // each other.
        val folder = File(activity.cacheDir, "file_picker/${java.util.UUID.randomUUID()}").apply { mkdirs() }
        // File(name).name keeps only the last path part of the display name, so the copy always
        // lands inside the new folder.
        val copy = File(folder, File(name).name)
        copy.writeBytes(bytes)
        list.add(mapOf("path" to copy.path, "name" to name, "size" to bytes.size.toLong(), "identifier" to uri.toString(), "bytes" to if (withData) bytes else null))
    }

    /** The path of a folder on the primary shared storage ("primary:<path>"); null for any other volume. */
    @JvmStatic
    fun getDirectoryPath(activity: Activity, documentUri: Uri): String? {
        // The id is split at the first colon only, e.g. primary:Music/Rock gives
        // <root>/Music/Rock, while primary: or primary alone gives the root.
        val parts = DocumentsContract.getDocumentId(documentUri).split(":", limit = 2)
        if (parts[0] != "primary") return null
        val root = Environment.getExternalStorageDirectory().path
        return if (parts.size < 2 || parts[1].isEmpty()) root else "$root/${parts[1]}"
    }
}
