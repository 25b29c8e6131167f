package ru.privitro.mega.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import ru.privitro.mega.AppTestSupport;
import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;

/** J47: a push arriving at the service, as Firebase hands it on. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest extends AppTestSupport {

    /**
     * This is an instance field, so each test takes the manager from the application Robolectric
     * made for that test.
     */
    private final NotificationManager notifications = (NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Each arrival creates a new PushService. It receives the message on the test thread, with no
     * Firebase connection involved.
     */
    private static void arrives(RemoteMessage message) {
        Robolectric.buildService(PushService.class).create().get().onMessageReceived(message);
    }

    @Test
    public void aPushWithAnActionBecomesANotificationThatOpensIt() {
        // Only the data map is filled. The title, message and info values are traced below into
        // the notification's extras and its content intent.
        arrives(new RemoteMessage.Builder("app")
                .addData("title", "Sale")
                .addData("message", "Shops are open late")
                .addData("info", "{\"id\":42,\"action\":{\"type\":\"internal\",\"link\":\"shops\"}}")
                .build());

        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // One push gives exactly one notification here.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Shops are open late", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the intent wrapped by the PendingIntent, so its target and extras
        // can be checked without sending it.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NavigationActivity.class.getName(), opens.getComponent().getClassName());
        Bundle push = opens.getBundleExtra(PushService.EXTRA_PUSH_INFO);
        // The id 42 comes from the info JSON and is read back as a long. The action is only
        // checked to contain the link "shops".
        assertEquals(42L, push.getLong(PushService.BUNDLE_PUSH_ID));
        assertTrue(push.getString(PushService.BUNDLE_ACTION), push.getString(PushService.BUNDLE_ACTION).contains("shops"));

        // A later push, dismissed by the user, is reported to the backend as that push.
        arrives(new RemoteMessage.Builder("app")
                .addData("title", "Cinema")
                .addData("message", "A new film")
                .addData("info", "{\"id\":43,\"action\":{\"type\":\"internal\",\"link\":\"offers\"}}")
                .build());
        // The first notification is still shown, so the second one is picked by its title rather
        // than by position.
        Notification later = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "Cinema".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        Intent dismissed = shadowOf(later.deleteIntent).getSavedIntent();
        int reported = backend.pushStatuses().size();
        Robolectric.buildService(NotifyPushDeletedService.class, dismissed).create().startCommand(0, 1);
        // waitFor polls the record, running the main looper, for up to 20 seconds.
        waitFor("the dismissal reported", () -> backend.pushStatuses().size() > reported);
        // The newest status carries the second push's id as the string "43".
        assertEquals("43", backend.pushStatuses().get(backend.pushStatuses().size() - 1).get("pushId").getAsString());
    }

    /** A push's link to Mall Two's shops with the spend-points option: the user is offered to change the mall. */
    @Test
    public void aPushLinkOfAnotherMallOffersTheChange() {
        // The main screen opens for Mall One, whose id is 1.
        NavigationActivity main = mainScreen();
        arrives(new RemoteMessage.Builder("app")
                .addData("title", "Points")
                .addData("message", "Spend your points")
                .addData("deeplinkTarget", "app://open/shops?mall=2&spend_points_ikano_megafriend=true")
                .addData("info", "{\"id\":44,\"action\":{\"type\":\"internal\",\"link\":\"shops\"}}")
                .build());
        Notification push = shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> "Points".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        // The notification's intent goes to the already running main screen through onNewIntent
        // rather than starting another activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(push.contentIntent).getSavedIntent());
        waitFor("the change of mall", () -> main.getSupportFragmentManager().findFragmentByTag("NavigationActivity") != null
                && main.getSupportFragmentManager().findFragmentByTag("NavigationActivity").getView() != null
                && visibleTexts(main.getSupportFragmentManager().findFragmentByTag("NavigationActivity").requireView()).toString().contains("Mall Two"));
        // The offer alone leaves the chosen mall at 1.
        assertEquals(1L, MegaApplication.getComponent().provideMegaPref().getMallId());
    }

    @Test
    public void aDeferredActionIsHandedToTheAppInsteadOfShown() {
        arrives(new RemoteMessage.Builder("app")
                .addData("type", PushService.DEFERRED_ACTION)
                .addData("title", "Later")
                .addData("info", "{\"id\":7,\"action\":{\"type\":\"internal\",\"link\":\"offers\"}}")
                .build());

        // Neither a notification nor a shown message results from this push.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the latest broadcast is checked, since the list can hold earlier ones.
        assertEquals(PushService.SILENT_ACTION, broadcasts.get(broadcasts.size() - 1).getAction());
    }

    /** An audio push's stop button stops the track that its play button started. */
    @Test
    public void anAudioPushStoppedFromItsNotificationStopsPlaying() {
        String track = "http://media.example/push/1000.mp3";
        // The media info gives the track a duration of 60 000 ms and no preparation delay, so the
        // shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer created is collected, so the test reaches the one the service makes.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Bundle push = new Bundle();
        push.putLong(PushService.BUNDLE_PUSH_ID, 1000L);
        push.putString(PushService.PUSH_URL, track);
        // The service is built once, so the PLAY and PAUSE commands reach the same instance.
        ServiceController<RichPushService> service = Robolectric.buildService(RichPushService.class).create();
        service.withIntent(new Intent().putExtra("EFFECT", "PLAY").putExtra(PushService.EXTRA_PUSH_INFO, push)).startCommand(0, 1);
        // This runs the work that PLAY posted to the main looper before the player is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(players.get(0).isPlaying());
        System.gc(); // a collection while the track plays
        // The second command uses start id 2 and the same push bundle as the first.
        service.withIntent(new Intent().putExtra("EFFECT", "PAUSE").putExtra(PushService.EXTRA_PUSH_INFO, push)).startCommand(0, 2);
        // The player created by PLAY must have stopped after the collection and the PAUSE.
        assertFalse(players.get(0).isPlaying());
    }
}
