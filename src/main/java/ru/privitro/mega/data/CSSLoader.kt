/*
 * Downloads a stylesheet and caches it as css/style.css in the app's files directory, but only
 * when megaPref says an update is due. loadCSS picks the mall URL or the shared default and
 * fetches it through outsideApi. A successful body goes to saveCssToFile, which writes the file
 * and stores the update time only when the text changed. Download and write errors are recorded in
 * Crashlytics instead of being thrown.
 */
package ru.privitro.mega.data

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import javax.inject.Inject
import ru.privitro.mega.api.OutsideApi
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.toFile

class CSSLoader @Inject constructor(
        private val context: Context,
        private val megaPref: MegaPref,
        private val outsideApi: OutsideApi
) {
    companion object{
        /**
         * Default used when the mall gives no URL; being a var, other code can replace it at
         * runtime.
         */
        var cssUrl : String = "https://styles.example/res/css/mobileRedesign.min.css"
    }

    fun loadCSS(mallCssUrl:String?) {
        if (megaPref.needUpdateCss()) {
            // A null or empty mall URL falls back to the default, so "" downloads cssUrl.
            val url = if (mallCssUrl.isNullOrEmpty()) cssUrl else mallCssUrl
            outsideApi.downloadFileWithDynamicUrlRx(url)
                    .async()
                    .subscribe(
                            { response, error ->
                                if (response != null && response.isSuccessful) {
                                    // A null body writes nothing, and a failed response that
                                    // carries no error is ignored without any report.
                                    response.body()
                                            ?.string()
                                            ?.let { saveCssToFile(it) }
                                } else if (error != null) {
                                    FirebaseCrashlytics.getInstance().recordException(error)
                                }

                            }
                    )

        }
    }

    private fun saveCssToFile(settings: String) {
        try {
            val filePath = context.filesDir.canonicalPath + "/css/style.css"
            val file = File(filePath)
            //Если файла нет, создаем
            checkDirectoryCreated(context)
            if (!file.exists()) {
                file.createNewFile()
            }
            // Skips empty text, the literal "null" and content equal to the cached file. The
            // update time therefore moves only when the stylesheet really changes.
            if (settings.isNotEmpty() && settings != "null" && settings != file.readText()) {
                toFile(settings, filePath)
                megaPref.saveCssUpdateTime(System.currentTimeMillis())
            }
        } catch (e: IOException) {
            // IO failures are recorded, not rethrown, so they never reach the download subscriber.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * mkdir creates only the css folder, so it depends on filesDir already existing.
     */
    private fun checkDirectoryCreated(context: Context) {
        File("${context.filesDir.canonicalPath}/css/").let {
            if (!it.exists()) {
                it.mkdir()
            }
        }
    }
}
