// Stand-in for the drake Net library's Get request (com.drake.net), which Maven Central does not serve.
// Only the file download the app uses: Get<File>(url) { setDownloadFileName; setDownloadDir;
// addDownloadListener }.await(), fetched with OkHttp on Dispatchers.IO.
package com.drake.net

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext

private val client = OkHttpClient()

inline fun <reified M> CoroutineScope.Get(path: String, block: DownloadRequest.() -> Unit): Deferred<M> {
    val request = DownloadRequest(path).apply(block)
    return async(Dispatchers.IO) { request.download() as M }
}

class DownloadRequest(private val url: String) {
    private lateinit var fileName: String
    private lateinit var dir: File
    private val listeners = ArrayList<ProgressListener>()

    fun setDownloadFileName(name: String) {
        fileName = name
    }

    fun setDownloadDir(dir: File) {
        this.dir = dir
    }

    fun addDownloadListener(listener: ProgressListener) {
        listeners.add(listener)
    }

    /** Writes the response body to dir/fileName. */
    suspend fun download(): File {
        val file = File(dir, fileName)
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("Empty body for $url")
            val total = body.contentLength()
            dir.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var lastPercent = -1
                    while (true) {
                        coroutineContext.ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val progress = Progress(done, total)
                        if (progress.progress() != lastPercent) {
                            lastPercent = progress.progress()
                            listeners.forEach { it.onProgress(progress) }
                        }
                    }
                }
            }
        }
        return file
    }
}
