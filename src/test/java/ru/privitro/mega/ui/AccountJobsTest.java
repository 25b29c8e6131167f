/*
 * Drives the about screen and the support chat through the navigation activity under Robolectric,
 * checking what the screens show and what reaches the backend's chat. Each test gets its screen
 * from mainScreen() and open(), acts on views by id, and polls with waitFor until the backend or a
 * view shows the expected result. The two voice tests start their own BackendStub and point the
 * "mega.baseUrl" system property at it. Their finally blocks point the property back at the shared
 * backend, so later tests talk to it again. The picture test registers a media-store provider so
 * the attachment sheet finds the file it wrote.
 */
package ru.privitro.mega.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;

import ru.megamall.android.R;
import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.stub.BackendStub;
import ru.privitro.mega.ui.chat.ChatFragment;
import ru.privitro.mega.ui.chat.adapter.user.ChatMessageAudioUser;
import ru.privitro.mega.ui.chat.adapter.user.ChatMessageImageUser;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;

/** About the app, the licence and the support chat, from the main screen of Mall One. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestSupport {

    /** J45: the about screen shows the app's version. */
    @Test
    public void aboutShowsTheAppsVersion() {
        // open takes the link, its id parameter and the fragment class expected, and gives that
        // fragment's view. The version is a literal, so this fails whenever the shown version text
        // differs.
        View about = open(mainScreen(), "aboutapp", "0", AboutAppFragment.class);
        assertEquals("5.5.0", ((TextView) about.findViewById(R.id.aboutVersionTV)).getText().toString());
    }

    /** J46: the licence link on the about screen opens the licence. */
    @Test
    public void licenceOpensFromTheAboutScreen() {
        NavigationActivity main = mainScreen();
        open(main, "aboutapp", "0", AboutAppFragment.class).findViewById(R.id.appLicenseTV).performClick();
        // The click starts LicenseActivity from main; follow gives that activity so its window's
        // texts can be searched for the licence string resource.
        LicenseActivity licence = follow(main, LicenseActivity.class).get();
        assertTrue(visibleTexts(licence.getWindow().getDecorView()).contains(licence.getString(R.string.license_text)));
    }

    /** J17: the visitor's message reaches the support, and the operator's answer shows in the chat. */
    @Test
    public void chatSendsAndReceivesMessages() {
        View chat = open(mainScreen(), "feedback", "0", ChatFragment.class);
        ((EditText) chat.findViewById(R.id.messageET)).setText("Where is the cinema?");
        chat.findViewById(R.id.submitIB).performClick();
        // Sending happens after the click returns, so the backend's messages are polled; each
        // one's text is compared exactly with what was typed.
        waitFor("the message at the support", () -> {
            for (JsonObject m : backend.chatMessages()) {
                if ("Where is the cinema?".equals(m.get("text").getAsString())) return true;
            }
            return false;
        });
        // The answer is added on the server side while the chat is open, so it must reach the list
        // without reopening the screen.
        backend.postOperatorMessage("On the second floor");
        waitFor("the operator's answer", () -> visibleTexts(chat.findViewById(R.id.messagesRV)).contains("On the second floor"));
    }

    /** J17: a picture from the attachments reaches the support with its file; the chat opened again shows it as a picture. */
    @Test
    public void chatSendsAPictureThatComesBackAsOne() throws Exception {
        NavigationActivity main = mainScreen();
        // The file name matters: the sent message is later found by the text "shelf.png".
        File picture = new File(main.getFilesDir(), "shelf.png");
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");
        Files.write(picture.toPath(), png);
        // From here on, media-store queries return this file's path, so the attachment sheet lists
        // it as a gallery picture.
        galleryHolds(picture);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Registers camera 0 so a camera exists for the sheet's camera tile.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());

        View chat = open(main, "feedback", "0", ChatFragment.class);
        chat.findViewById(R.id.attachmentIV).performClick();
        Dialog attachments = ShadowDialog.getLatestDialog();
        RecyclerView images = attachments.findViewById(R.id.imagesRV);
        // More than two children means at least one picture row after the two fixed tiles, so
        // child 2 is the first picture.
        waitFor("the gallery's picture", () -> images.getChildCount() > 2);
        images.getChildAt(2).performClick(); // after the gallery and camera tiles
        attachments.findViewById(R.id.sendBtn).performClick();

        // A one-element array lets the lambda store the matched message, since captured locals
        // must be effectively final.
        JsonObject[] sent = new JsonObject[1];
        waitFor("the picture at the support", () -> (sent[0] = backend.chatMessages().stream()
                .filter(m -> "shelf.png".equals(m.get("text").getAsString())).findFirst().orElse(null)) != null);
        // A missing "kind" field gives null, which fails the comparison with "image".
        assertEquals("image", sent[0].has("kind") ? sent[0].get("kind").getAsString() : null);
        // Downloads the attachment from the URL the backend recorded; the bytes must equal those
        // written to the file.
        try (InputStream served = new URL(sent[0].get("attachmentUrl").getAsString()).openStream()) {
            assertArrayEquals(png, served.readAllBytes());
        }

        // Closing and reopening the chat makes the list come from a fresh load rather than from
        // the rows added while sending.
        main.onBackPressed();
        waitFor("the chat closed", () -> shown(main, ChatFragment.class) == null);
        RecyclerView list = open(main, "feedback", "0", ChatFragment.class).findViewById(R.id.messagesRV);
        waitFor("the picture in the chat", () -> {
            // The recycler lays out only some rows; scrolling to each position and idling the main
            // looper creates their view holders, so every item is checked. The adapter may still
            // be null while the chat loads.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (list.getChildViewHolder(list.getChildAt(c)) instanceof ChatMessageImageUser) return true;
                }
            }
            return false;
        });
    }

    /**
     * J17: a voice message whose file is missing (the recorder writes none here) stays unsent; a
     * message that could not be sent meanwhile goes when the chat is opened again.
     */
    @Test
    public void chatVoiceMessageWithoutAFileHoldsUpNoOtherMessage() {
        // Port 0 lets the stub pick a free port; it is kept so the restart below reuses the same
        // address.
        BackendStub own = BackendStub.start(0);
        int port = own.port();
        try {
            // Set before the main screen is built, so the app is pointed at this server.
            System.setProperty("mega.baseUrl", own.baseUrl());
            NavigationActivity main = mainScreen();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
            View chat = open(main, "feedback", "0", ChatFragment.class);
            RecyclerView list = chat.findViewById(R.id.messagesRV);
            recordVoiceMessage(chat);
            // The list gaining an item shows the recording's entry appeared.
            waitFor("the voice message", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

            own.stop(); // the chat can't be reached while the visitor writes
            ((EditText) chat.findViewById(R.id.messageET)).setText("Are you open late?");
            chat.findViewById(R.id.submitIB).performClick();
            // With the server down, the typed message must still show in the list.
            waitFor("the message kept", () -> visibleTexts(list).contains("Are you open late?"));
            // Same port, so the base URL set earlier reaches the new server.
            own = BackendStub.start(port);
            main.onBackPressed();
            waitFor("the chat closed", () -> shown(main, ChatFragment.class) == null);
            open(main, "feedback", "0", ChatFragment.class);
            // own is reassigned above, so an effectively final copy is needed for the lambda.
            BackendStub server = own;
            waitFor("the message at the support", () -> server.chatMessages().stream()
                    .anyMatch(m -> "Are you open late?".equals(m.get("text").getAsString())));
        } finally {
            // Stops whichever stub own holds at that point: the restarted one, or the first if the
            // test failed earlier.
            own.stop();
            System.setProperty("mega.baseUrl", backend.baseUrl());
        }
    }

    /**
     * J17: with the microphone taken by another app the recorder can't start, and letting go of the
     * record button sends no voice message: the chat opened again shows the visitor's text alone.
     */
    @Test
    @Config(shadows = BusyMicrophone.class)
    public void chatSendsNoVoiceMessageWhenTheRecorderCannotStart() {
        BackendStub own = BackendStub.start(0);
        try {
            System.setProperty("mega.baseUrl", own.baseUrl());
            NavigationActivity main = mainScreen();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
            View chat = open(main, "feedback", "0", ChatFragment.class);
            // Under BusyMicrophone the recorder's start throws, so the hold produces no recording.
            recordVoiceMessage(chat);
            ((EditText) chat.findViewById(R.id.messageET)).setText("Is the cinema open today?");
            chat.findViewById(R.id.submitIB).performClick(); // sent after whatever the recording sent
            waitFor("the message at the support", () -> own.chatMessages().stream()
                    .anyMatch(m -> "Is the cinema open today?".equals(m.get("text").getAsString())));
            main.onBackPressed();
            waitFor("the chat closed", () -> shown(main, ChatFragment.class) == null);
            RecyclerView list = open(main, "feedback", "0", ChatFragment.class).findViewById(R.id.messagesRV);
            waitFor("the message in the chat", () -> visibleTexts(list).contains("Is the cinema open today?"));
            // Only the rows laid out at this moment are checked; none of them may be a user audio
            // holder.
            for (int c = 0; c < list.getChildCount(); c++) {
                assertFalse("a voice message in the chat", list.getChildViewHolder(list.getChildAt(c)) instanceof ChatMessageAudioUser);
            }
        } finally {
            own.stop();
            System.setProperty("mega.baseUrl", backend.baseUrl());
        }
    }

    /** The finger holds the chat's record button a little over a second (a message needs a second's hold), then lets go. */
    private static void recordVoiceMessage(View chat) {
        View hold = chat.findViewById(R.id.lBottomCV);
        // Both events share this down time; the release is stamped 1200 ms after it.
        long now = SystemClock.uptimeMillis();
        hold.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        long held = System.currentTimeMillis();
        // Real time is waited as well as the event times, so anything timing the hold with the
        // clock also sees more than 1200 ms pass.
        waitFor("a second's hold", () -> System.currentTimeMillis() - held > 1200);
        hold.onTouchEvent(MotionEvent.obtain(now, now + 1200, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The device's microphone, held by another app: a recorder fails to start. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        /**
         * Replaces MediaRecorder.start in tests configured with this shadow; every start throws
         * IllegalStateException.
         */
        @Implementation
        @Override
        protected void start() {
            throw new IllegalStateException("start failed");
        }
    }

    /** The device's gallery (its media store) holds the picture. */
    private static void galleryHolds(File picture) {
        // Registered under MediaStore.AUTHORITY, so content-resolver queries on media URIs reach
        // this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Every query gives exactly one row with the requested columns: the DATA column
                // holds the file's path, and every other column holds "1".
                MatrixCursor rows = new MatrixCursor(projection);
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) row[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? picture.getPath() : "1";
                rows.addRow(row);
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                // Every URI reports a PNG type, whatever it names.
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // Writes are ignored: insert returns no URI, and delete and update below report
                // zero rows changed.
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }
}
