/*
 * Models a view as Gson fills it from JSON, with its nested content, cover, wide image and URL
 * holders. Equality, hashing and the text form all use the same twelve properties, so two views
 * match only when every one of them matches.
 */
package ru.privitro.mega.data.tables.screen

import com.google.gson.annotations.SerializedName
import java.util.Objects
import ru.privitro.mega.data.UrlHolder

class View {

    /**
     * Each annotated property reads and writes the JSON key given in SerializedName, such as "id"
     * here, instead of its prefixed Kotlin name. text, description and the unannotated properties
     * use their own names.
     */
    @SerializedName("id")
    var viewId: Long = 0

    @SerializedName("mallId")
    var viewMallId: Long = 0

    @SerializedName("title")
    var viewTitle: String? = null

    var text: String? = null

    var description: String? = null

    @SerializedName("backgroundColor")
    var viewBackgroundColor: String? = null

    @SerializedName("imageUrl")
    var viewImageUrl: String? = null

    @SerializedName("content")
    var viewContent: Content? = null

    var contentCover: ContentCover? = null

    var wideImage: WideImage? = null

    val image: UrlHolder? = null

    val urlHolder: UrlHolder? = null

    /**
     * Compares with ==, so nullable and nested values match when both are null or when their own
     * equals agrees.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val view = o as View
        return viewId == view.viewId &&
                viewMallId == view.viewMallId &&
                viewTitle == view.viewTitle &&
                text == view.text &&
                description == view.description &&
                viewBackgroundColor == view.viewBackgroundColor &&
                viewImageUrl == view.viewImageUrl &&
                viewContent == view.viewContent &&
                contentCover == view.contentCover &&
                wideImage == view.wideImage &&
                image == view.image &&
                urlHolder == view.urlHolder
    }

    override fun hashCode(): Int {
        // Hashes exactly the properties that equals compares, so equal views get equal hashes.
        // Null entries hash as 0.
        return Objects.hash(
            viewId,
            viewMallId,
            viewTitle,
            text,
            description,
            viewBackgroundColor,
            viewImageUrl,
            viewContent,
            contentCover,
            wideImage,
            image,
            urlHolder
        )
    }

    override fun toString(): String {
        // Labels use the JSON key names rather than the property names. String values are quoted,
        // so a null title prints as title='null'.
        return "View{" +
                "id=" + viewId +
                ", mallId=" + viewMallId +
                ", title='" + viewTitle + '\'' +
                ", text='" + text + '\'' +
                ", description='" + description + '\'' +
                ", backgroundColor='" + viewBackgroundColor + '\'' +
                ", imageUrl='" + viewImageUrl + '\'' +
                ", viewContent=" + viewContent +
                ", contentCover=" + contentCover +
                ", wideImage=" + wideImage +
                ", image=" + image +
                ", urlHolder=" + urlHolder +
                '}'
    }
}
