/*
 * Runs the app from a fresh launch: the privacy dialog, the launch-ad pages, site selection and
 * the Home page that follows. Unlike the catalogue tests, it does not agree to privacy up front,
 * so LauncherActivity shows the consent dialog; only siteSelection calls agreedProcess first.
 * ServerState switches change what the launch sees, such as having no launch pictures or requiring
 * an app version, and are set before the launcher or site list is built.
 */
package com.pridador.benlaiguofang.launch;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ShopServerTestBase;
import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.launch.LauncherActivity;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.features.launch.model.SiteExtra;
import com.pridador.benlaiguofang.features.webview.PrivacyWebViewActivity;
import com.pridador.benlaiguofang.util.ComponentUtils;
import com.pridador.benlaiguofang.util.CookieUtils;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import shopserver.ServerState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Privacy consent, launch ads, choosing the delivery city, the home page.
 */
public class LaunchFlowTest extends ShopServerTestBase {

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed reads as null, so callers can wait for a new dialog to show.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        await(() -> shownDialog() != null);
        return launcher;
    }

    @Test
    public void agreeingToThePrivacyPolicyGoesOnToTheLaunchAds() throws Exception {
        // Called before launching, so the ad pictures can load, since the skip countdown waits for
        // its page's picture.
        trustShopServerForImages();
        LauncherActivity launcher = launch();
        // tap returns true only when it found the button, so the assert proves the consent dialog
        // offered it.
        assertTrue(tap(shownDialog().getWindow().getDecorView(), "同意"));
        assertTrue(SPUtils.isAgreePrivacy(launcher));

        ViewPager pages = launcher.findViewById(R.id.vp_content);
        await(() -> pages.getAdapter() != null);
        // The server's three launch pictures become three pages.
        assertEquals(3, pages.getAdapter().getCount());
        // On the last page, once its picture is in, the skip button counts down and then leaves.
        pages.setCurrentItem(2);
        TextView skip = launcher.findViewById(R.id.tv_skip);
        await(() -> skip.getText().toString().endsWith("秒"));
        await(launcher::isFinishing);
        // After the ads, the first launch goes on to site selection.
        assertEquals(SiteSelectionActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningThePrivacyPolicyRecordsNoAgreement() {
        LauncherActivity launcher = launch();
        Dialog first = shownDialog();
        assertTrue(tap(first.getWindow().getDecorView(), "不同意"));
        // Declining replaces the consent dialog with a different one, so the wait needs a dialog
        // other than the first.
        await(() -> shownDialog() != null && shownDialog() != first);
        assertFalse(SPUtils.isAgreePrivacy(launcher));
        // Declining records nothing and starts no activity.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void withNoLaunchPicturesTheFirstLaunchGoesToSiteSelection() {
        // With no pictures, the launcher skips the ad pages and goes straight on once agreed.
        ServerState.noLaunchPictures();
        LauncherActivity launcher = launch();
        tap(shownDialog().getWindow().getDecorView(), "同意");
        await(launcher::isFinishing);
        assertEquals(SiteSelectionActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void readingAPolicyLinkThenAgreeingLeavesNoDialogAndTheLaunchGoesOn() {
        ServerState.noLaunchPictures();
        ActivityController<LauncherActivity> screen = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity launcher = screen.get();
        await(() -> shownDialog() != null);
        // A tap on the link runs its span, as LinkMovementMethod does.
        TextView desc = shownDialog().findViewById(R.id.tv_dialog_desc);
        Spanned text = (Spanned) desc.getText();
        int link = text.toString().indexOf("《鲜果小铺用户协议》");
        // The span is found at the first character of the agreement's title, and its onClick opens
        // the policy page.
        text.getSpans(link, link + 1, ClickableSpan.class)[0].onClick(desc);
        PrivacyWebViewActivity page = follow(PrivacyWebViewActivity.class);
        // The launcher is stopped while the policy page covers it and restarted after Back, as the
        // system's lifecycle would run.
        screen.pause().stop();
        page.onBackPressed();
        screen.restart().resume();

        await(() -> shownDialog() != null);
        assertTrue(tap(shownDialog().getWindow().getDecorView(), "同意"));
        // Every dialog shown so far must be closed after agreeing, including any consent dialog
        // shown again on return from the policy page.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        await(launcher::isFinishing);
        assertEquals(SiteSelectionActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** The site list, which the launcher opens once the privacy policy is agreed to. */
    private static SiteSelectionActivity siteSelection() {
        agreedProcess();
        // Starts the site list the way the launcher does, with SiteExtra(true), after agreement is
        // recorded.
        ComponentUtils.singleTopStartActivity(SiteSelectionActivity.class, new SiteExtra(true));
        return follow(SiteSelectionActivity.class);
    }

    @Test
    public void choosingACityStoresItAndOpensHome() {
        SiteSelectionActivity sites = siteSelection();
        View root = sites.getWindow().getDecorView();
        await(() -> find(root, "上海") != null);
        assertTrue(texts(root).containsAll(List.of("华北", "石家庄", "华东", "杭州")));

        tap(root, "上海");
        await(sites::isFinishing);
        // Choosing Shanghai stores city code 130 in the cookie and clears the first-launch flag.
        assertEquals("130", CookieUtils.getCityCode(sites));
        assertFalse(PreferencesUtils.getBoolean("is_first_launch", true));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(sites).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOutdatedAppGetsTheUpdateDialogInsteadOfTheSiteList() {
        // Requiring a newer app version than the installed one makes the site list show an update
        // prompt instead.
        ServerState.requireAppVersion("9.0.0");
        SiteSelectionActivity sites = siteSelection();
        // A fragment appearing marks the update prompt; the city list must then be absent.
        await(() -> !sites.getSupportFragmentManager().getFragments().isEmpty());
        assertNull(find(sites.getWindow().getDecorView(), "上海"));
    }

    @Test
    public void homeShowsTheChosenSitesPageAndCity() {
        SiteSelectionActivity sites = siteSelection();
        await(() -> find(sites.getWindow().getDecorView(), "上海") != null);
        tap(sites.getWindow().getDecorView(), "上海");
        await(sites::isFinishing);

        HomeActivity home = follow(HomeActivity.class);
        View root = home.getWindow().getDecorView();
        await(() -> find(root, "晚间秒杀") != null);
        assertTrue(texts(root).contains("上海"));
        // This site's Home shows 晚间秒杀, not the 午间限时抢购 that CatalogueTestBase's home() waits for,
        // so the page follows the chosen site.
        assertNull(find(root, "午间限时抢购"));
    }
}
