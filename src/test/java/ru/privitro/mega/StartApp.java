package ru.privitro.mega;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import ru.megamall.android.R;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.home.HomeFragment;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.splash.SplashActivity;

/**
 * Starts the app as a user does, under Robolectric, against the backend stand-in: MegaApplication,
 * the launcher's SplashActivity, choosing the nearest mall, the main screen. Prints the visible
 * texts of each screen it passes and saves a screenshot of the last one as target/start-app.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        userIsAt(55.7601, 37.6201);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        print("Splash", splash.get());
        ActivityController<SelectMallActivity> select = follow(splash.get(), SelectMallActivity.class);
        TextView title = select.get().findViewById(R.id.titleTV);
        waitFor("the nearest mall", () -> title.getText().toString().contains("Mall One"));
        print("Choose a mall", select.get());
        select.get().findViewById(R.id.yesBTN).performClick();
        ActivityController<NavigationActivity> main = follow(select.get(), NavigationActivity.class);
        MegaPref pref = MegaApplication.getComponent().provideMegaPref();
        waitFor("the mall's data", pref::getMallDataLoaded);
        waitFor("the home screen", () -> shown(main.get(), HomeFragment.class) != null);
        print("Main screen", main.get());

        View root = main.get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start-app.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void print(String screen, Activity activity) {
        System.out.println("== " + screen + " (" + activity.getClass().getSimpleName() + ")");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) System.out.println("   " + text);
    }
}
