package com.pridador.benlaiguofang;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import shopserver.ShopServer;

import static com.pridador.benlaiguofang.ShopServerTestBase.collectTexts;
import static com.pridador.benlaiguofang.ShopServerTestBase.tap;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as its host: starts the shop server stand-in, launches the
 * manifest's launcher activity and lets the app's own flow go on. Each screen or dialog it reaches
 * is printed with its visible texts and saved as target/screens/NN-Name.png. Where the flow waits
 * for a person, the texts given in -Dstart.taps (comma-separated) are tapped in turn; @name taps
 * the view of id name (a button with no text).
 * Run: mvn -B -ntp test -Dtest=AppStart -Dstart.taps=同意,北京
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        ShopServer.start();
        ShopServerTestBase.trustShopServerForImages();
        ShopServerTestBase.routesAsScanned();
        ShopServerTestBase.keepTask();
        screens.mkdirs();
        Deque<String> taps = new ArrayDeque<>();
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isEmpty()) {
                taps.add(tap);
            }
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = ShopServerTestBase.launch(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Object shown = null;
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 60) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(50);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                activity = ShopServerTestBase.launch(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogUp = dialog != null && dialog.isShowing();
            View top = dialogUp ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            Object current = dialogUp ? dialog : activity;
            String name = dialogUp ? activity.getClass().getSimpleName() + "-dialog" : activity.getClass().getSimpleName();
            if (current != shown) {
                shown = current;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 3000) {
                report(name, top);
                quietSince = Long.MAX_VALUE;
                if (!taps.isEmpty() && (taps.peek().startsWith("@") ? tapId(top, taps.peek().substring(1)) : tap(top, taps.peek()))) {
                    System.out.println("tapped: " + taps.poll());
                    shown = null;
                }
            }
        }
        ShopServer.stop();
    }

    private static boolean tapId(View top, String name) {
        View view = top.findViewById(top.getResources().getIdentifier(name, "id", top.getContext().getPackageName()));
        if (view == null || !view.isShown()) {
            return false;
        }
        ShopServerTestBase.tapView(view);
        return true;
    }

    private void report(String name, View top) throws Exception {
        List<String> texts = new ArrayList<>();
        collectTexts(top, texts);
        System.out.println("== screen " + name + ": " + String.join(" | ", texts));
        if (top.getWidth() == 0 || top.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        // A device draws frame after frame; here the first draw starts the fades (a picture's) that
        // the second shows done.
        top.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        top.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
