/*
 * Builds a plain-text share message from a meetup model and starts the system share chooser with
 * it. Both public share overloads follow the same steps: the model is reduced to a private
 * ShareModel, turned into text, wrapped in an ACTION_SEND intent, and started.
 */
package ru.privitro.mega.ui.meetup.utils

import android.content.Intent
import javax.inject.Inject
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel

class ShareDelegate @Inject constructor(val context: MegaApplication) {
    /**
     * Platform line separator, used for every line break in the shared text.
     */
    private val LS = System.lineSeparator()


    fun share(model: MeetUpUiModel) {
        startShareIntent(buildIntent(buildTextString(mapToShareModel(model)),model.name))
    }

    fun share(model: MyMeetUpUiModel) {
        startShareIntent(buildIntent(buildTextString(mapToShareModel(model)),model.name))
    }

    private fun startShareIntent(intent: Intent) {
        intent.run {
            // The context is the application object, not an Activity. Starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK, and the call fails without it.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private fun buildTextString(meetUp: ShareModel): String {
        val text = StringBuilder()

        text.append(meetUp.name)
        text.append(LS + LS)
        text.append(meetUp.description)
        text.append(LS + LS)
        // The line break after the date is added even when the date is null, which leaves an empty
        // line before the mall or website.
        meetUp.date?.let { text.append(it) }
        text.append(LS)
        // The mall line appears only when a mall name is present. It is formatted through the
        // mega_pattern string resource.
        meetUp.mallName?.let {
            text.append(context.getString(R.string.mega_pattern, it))
            text.append(LS)
        }
        text.append(meetUp.website + LS)
        return text.toString()
    }

    private fun buildIntent(text: String, title: String): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_SUBJECT, title)
            type = "text/plain"
        }
    }

    /**
     * The short description is what gets shared. Date text comes from fromToDayMonthDate as
     * already formatted.
     */
    private fun mapToShareModel(meetup: MeetUpUiModel) = ShareModel(meetup.name, meetup.descriptionSmall, meetup.fromToDayMonthDate, meetup.mallName, meetup.websiteUrl)

    private fun mapToShareModel(meetup: MyMeetUpUiModel)= ShareModel(meetup.name, meetup.descriptionSmall, meetup.fromToDayMonthDate, meetup.mallName, meetup.websiteUrl)

    private data class ShareModel(val name: String, val description: String, val date: String?, val mallName: String?, val website: String)
}
