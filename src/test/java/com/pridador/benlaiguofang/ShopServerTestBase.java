package com.pridador.benlaiguofang;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.database.MainDao;
import com.pridador.benlaiguofang.features.cart.FragmentCart;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.home.OnlineFragment;
import com.pridador.benlaiguofang.features.home.fragment.FragmentHome;
import com.pridador.benlaiguofang.features.home.fragment.HomeFragment;
import com.pridador.benlaiguofang.features.message.MessageFragment;
import com.pridador.benlaiguofang.features.personal.FragmentPersonals;
import com.pridador.benlaiguofang.features.push.PushLogic;
import com.pridador.benlaiguofang.features.store.FragmentStore;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.ui.widget.LoginButton;
import com.pridador.benlaiguofang.features.authentication.LoginLogic;
import com.pridador.benlaiguofang.util.CookieUtils;
import com.pridador.benlaiguofang.util.MD5Utils;
import com.pridador.benlaiguofang.util.SPUtils;
import com.pridador.benlaiguofang.util.Toaster;

import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import shopserver.ServerState;
import shopserver.ShopServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test under Robolectric with the shop server stand-in answering on api.shop.example, with
 * what a person does on a screen: find a text, tap it, wait for the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopServerTestBase {

    @BeforeClass
    public static void startServer() throws Exception {
        ShopServer.start();
    }

    /** The app's static state, which a new process starts without: each test is a new process. */
    private static final Class<?>[] PROCESS_STATE = {MemoryData.class, MainDao.class, DialogWarning.class,
            JumpToUtils.class, PushLogic.class, HomeActivity.class, FragmentHome.class, HomeFragment.class,
            FragmentStore.class, FragmentCart.class, FragmentPersonals.class, OnlineFragment.class,
            MessageFragment.class, LoginButton.class, Toaster.class};

    /** A new process: the app's statics at their defaults, no SDK initialised. */
    @Before
    public void newProcess() throws Exception {
        for (Class<?> type : PROCESS_STATE) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    field.set(null, field.getType() == boolean.class ? (Object) false
                            : field.getType().isPrimitive() ? (Object) 0 : null);
                }
            }
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        MemoryData.setIsLogin(true);
        // ButterKnife ignores clicks until the looper runs its re-enabling post; a test may end first.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        routesAsScanned();
        keepTask();
        Fresco.shutDown();
    }

    /** The process of a person who agreed to the privacy policy before: MainApp starts with it stored. */
    protected static void agreedProcess() {
        SPUtils.setAgreePrivacy(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().onCreate();
    }

    /**
     * On a device ARouter.init scans the APK's dex files for the classes of
     * com.alibaba.android.arouter.routes and keeps their names for the app version; the JVM has no
     * dex, so the host scans the class path's folder of that package and hands ARouter those names.
     */
    protected static void routesAsScanned() throws Exception {
        Set<String> scanned = new HashSet<>();
        URL routes = MainApp.class.getClassLoader().getResource("com/alibaba/android/arouter/routes");
        for (File file : new File(routes.toURI()).listFiles()) {
            String name = file.getName();
            if (name.endsWith(".class") && !name.matches(".*\\$\\d+\\.class")) {
                scanned.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", scanned).putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode).commit();
    }

    /**
     * The server's state is seeded afresh for the next test, once no request of this one is still
     * running: its answer would reach the next test's looper before that test has an application.
     */
    @After
    public void resetServer() {
        ThreadPoolExecutor requests = (ThreadPoolExecutor) RequestManager.getAsyncHttpClient().getThreadPool();
        await(() -> requests.getActiveCount() == 0);
        ServerState.reset();
    }

    /**
     * Runs the main looper until the condition holds; the app's clock moves no faster than the
     * wall clock while it waits (Robolectric's SystemClock.sleep only moves that clock).
     */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the app's LoginLogic and waits for the session cookies. */
    protected static void logInAs(String phone, String password) {
        new LoginLogic(RuntimeEnvironment.getApplication(), 0).Login(phone, MD5Utils.md5(password), 1);
        await(() -> !CookieUtils.getUser(RuntimeEnvironment.getApplication()).isEmpty());
    }

    /** Starts the activity the app started last, as the system would, and returns it. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return launch(type, next);
    }

    /** The activities of the process that are not destroyed, oldest first: the system's task. */
    private static final List<Activity> TASK = new ArrayList<>();

    /** The host keeps the task from the process's start; Robolectric has none. */
    static void keepTask() {
        TASK.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                TASK.add(activity);
            }

            public void onActivityDestroyed(Activity activity) {
                TASK.remove(activity);
            }

            public void onActivityStarted(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    /**
     * Starts the intent's activity as the system would, with its manifest launch mode: a singleTask
     * activity still in the task gets the intent (onNewIntent) and the activities above it finish;
     * a new one is brought to its first layout before the shop server answers it.
     */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            for (int i = 0; info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK && i < TASK.size(); i++) {
                if (TASK.get(i).getClass() == type && !TASK.get(i).isFinishing()) {
                    for (Activity above : TASK.subList(i + 1, TASK.size())) {
                        above.finish();
                    }
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(TASK.get(i), intent);
                    return type.cast(TASK.get(i));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        // A device lays a new screen out within a frame, before any answer of the requests it sends.
        ShopServer.hold(true);
        try {
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return activity;
        } finally {
            ShopServer.hold(false);
        }
    }

    /** Taps the first visible view showing the text, as a finger would; false if none shows it. */
    protected static boolean tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            return false;
        }
        tapView(view);
        return true;
    }

    /** Taps the view as a finger would: down and up at its centre, scrolled into sight first. */
    protected static void tapView(View view) {
        // A person scrolls to what lies below the screen before tapping it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getWidth() / 2f;
        float y = xy[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible TextView showing exactly the text, or null. */
    protected static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts under the view, in reading order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /** Adds the visible texts under the view, in reading order. */
    protected static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Images load through HttpsURLConnection; the stand-in server's key is self-signed. */
    protected static void trustShopServerForImages() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String type) {
            }

            public void checkServerTrusted(java.security.cert.X509Certificate[] chain, String type) {
            }

            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                return new java.security.cert.X509Certificate[0];
            }
        }}, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> true);
    }
}
