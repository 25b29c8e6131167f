package ru.privitro.mega.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.ui.chat.ChatFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;

/** About the app, the licence and the support chat, from the main screen of Mall One. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestSupport {

    /** J45: the about screen shows the app's version. */
    @Test
    public void aboutShowsTheAppsVersion() {
        View about = open(mainScreen(), "aboutapp", "0", AboutAppFragment.class);
        assertEquals("5.5.0", ((TextView) about.findViewById(R.id.aboutVersionTV)).getText().toString());
    }

    /** J46: the licence link on the about screen opens the licence. */
    @Test
    public void licenceOpensFromTheAboutScreen() {
        NavigationActivity main = mainScreen();
        open(main, "aboutapp", "0", AboutAppFragment.class).findViewById(R.id.appLicenseTV).performClick();
        LicenseActivity licence = follow(main, LicenseActivity.class).get();
        assertTrue(visibleTexts(licence.getWindow().getDecorView()).contains(licence.getString(R.string.license_text)));
    }

    /** J17: the visitor's message reaches the support, and the operator's answer shows in the chat. */
    @Test
    public void chatSendsAndReceivesMessages() {
        View chat = open(mainScreen(), "feedback", "0", ChatFragment.class);
        ((EditText) chat.findViewById(R.id.messageET)).setText("Where is the cinema?");
        chat.findViewById(R.id.submitIB).performClick();
        waitFor("the message at the support", () -> {
            for (JsonObject m : backend.chatMessages()) {
                if ("Where is the cinema?".equals(m.get("text").getAsString())) return true;
            }
            return false;
        });
        backend.postOperatorMessage("On the second floor");
        waitFor("the operator's answer", () -> visibleTexts(chat.findViewById(R.id.messagesRV)).contains("On the second floor"));
    }
}
