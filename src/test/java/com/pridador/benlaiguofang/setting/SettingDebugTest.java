package com.pridador.benlaiguofang.setting;

import android.view.View;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import org.junit.Test;
import java.util.ArrayList;
import java.util.List;

public class SettingDebugTest extends SettingTestBase {
    @Test
    public void debug() {
        login();
        HomeActivity home = start(HomeActivity.class);
        tapText(home, "我的");
        await(() -> false || System.nanoTime() % 1 == 0);
        for (int i = 0; i < 20; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); }
        View v = home.findViewById(R.id.rl_personal_setting);
        int[] xy = new int[2]; v.getLocationInWindow(xy);
        System.out.println("DBG setting row " + xy[0] + "," + xy[1] + " " + v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown()
            + " root " + root(home).getWidth() + "x" + root(home).getHeight());
        List<String> t = new ArrayList<>(); collectTexts(root(home), t); System.out.println("DBG texts " + t);
    }
}
