package com.pridador.benlaiguofang.setting;

import android.view.View;
import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import org.junit.Test;
import java.util.ArrayList;
import java.util.List;

public class SettingDebugTest extends SettingTestBase {
    static void hit(View v, int x, int y, String ind) {
        int[] q = new int[2]; v.getLocationInWindow(q);
        if (v.getVisibility() != View.VISIBLE || x < q[0] || y < q[1] || x >= q[0] + v.getWidth() || y >= q[1] + v.getHeight()) return;
        System.out.println("DBG hit " + ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " clickable=" + v.isClickable());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) hit(((android.view.ViewGroup) v).getChildAt(i), x, y, ind + " ");
    }
    @Test
    public void debug() {
        login();
        HomeActivity home = home();
        tapText(home, "我的");
        await(() -> false || System.nanoTime() % 1 == 0);
        for (int i = 0; i < 20; i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); }
        System.out.println("DBG ads " + home.findViewById(R.id.rl_ads).getVisibility());
        android.widget.RadioButton rb = home.findViewById(R.id.rb_personal);
        int[] p = new int[2]; rb.getLocationInWindow(p);
        System.out.println("DBG rb " + rb.isChecked() + " at " + p[0] + "," + p[1] + " " + rb.getWidth() + "x" + rb.getHeight() + " clickable=" + rb.isClickable()+" enabled="+rb.isEnabled());
        hit(root(home), p[0] + 32, p[1] + 26, "");
        View v = home.findViewById(R.id.rl_personal_setting);
        int[] xy = new int[2]; v.getLocationInWindow(xy);
        System.out.println("DBG setting row " + xy[0] + "," + xy[1] + " " + v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown()
            + " root " + root(home).getWidth() + "x" + root(home).getHeight());
        List<String> t = new ArrayList<>(); collectTexts(root(home), t); System.out.println("DBG texts " + t);
    }
}
