/*
 * Drives one launch from start to finish under Robolectric and reports what it sees instead of
 * asserting anything. The test sets the user's position and sets up SplashActivity. Each next
 * activity is taken from the one before it with follow, and waitFor conditions on screen text or
 * stored preferences gate every step. The two print overloads turn an activity or a view into a
 * labelled list of its visible texts. At the end the main window is drawn onto one bitmap, with
 * the promo dialog's window on top if a dialog appeared, and the bitmap is written as a PNG.
 */
package ru.privitro.mega;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ru.megamall.android.R;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.splash.SplashActivity;

/**
 * Starts the app as a user does, under Robolectric, against the backend stand-in: MegaApplication,
 * the launcher's SplashActivity, choosing the nearest mall, the main screen and the mall's promo over
 * it. Prints the visible texts of each screen it passes and saves a screenshot of the last one as
 * target/start-app.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        // For this position the chooser's title is expected to name Mall One. Another point may
        // propose a different mall, and then the wait on the title never ends.
        userIsAt(55.7601, 37.6201);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        print("Splash", splash.get());
        ActivityController<SelectMallActivity> select = follow(splash.get(), SelectMallActivity.class);
        TextView title = select.get().findViewById(R.id.titleTV);
        // The title is polled rather than read once, because the proposed mall is filled in only
        // after setup.
        waitFor("the nearest mall", () -> title.getText().toString().contains("Mall One"));
        print("Choose a mall", select.get());
        // yesBTN accepts the proposed mall, and the next line expects this click to start
        // NavigationActivity from the chooser.
        select.get().findViewById(R.id.yesBTN).performClick();
        ActivityController<NavigationActivity> main = follow(select.get(), NavigationActivity.class);
        MegaPref pref = MegaApplication.getComponent().provideMegaPref();
        // The home screen is awaited only after MegaPref reports that the mall's data has loaded.
        waitFor("the mall's data", pref::getMallDataLoaded);
        waitFor("the home screen", () -> shown(main.get(), HomeFragment.class) != null);
        print("Main screen", main.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the mall's promo, a second later
        Dialog promo = ShadowDialog.getLatestDialog();
        // The promo is optional in this run. With no dialog, the main screen is still printed and
        // saved.
        if (promo != null) {
            ImageView picture = promo.findViewById(R.id.background);
            // The dialog can show before its picture is set, so the print waits for the drawable.
            waitFor("the promo's picture", () -> picture.getDrawable() != null);
            print("Promo", promo.getWindow().getDecorView());
        }

        View root = main.get().getWindow().getDecorView();
        // The decor view may still have zero size here. Math.max keeps both sides at least 1,
        // because Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // The promo is drawn second, at the canvas origin, so it lies over the main screen in the
        // same image.
        if (promo != null) promo.getWindow().getDecorView().draw(canvas);
        File out = new File("target/start-app.png");
        // Creates target/ when the tree is clean, because FileOutputStream cannot create missing
        // parent folders.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Labels the screen with the activity's simple class name and prints the texts of its whole
     * window.
     */
    private static void print(String screen, Activity activity) {
        print(screen + " (" + activity.getClass().getSimpleName() + ")", activity.getWindow().getDecorView());
    }

    /**
     * Prints a header line, then each text that visibleTexts returns, indented by three spaces and
     * in the order returned.
     */
    private static void print(String screen, View view) {
        System.out.println("== " + screen);
        for (String text : visibleTexts(view)) System.out.println("   " + text);
    }
}
