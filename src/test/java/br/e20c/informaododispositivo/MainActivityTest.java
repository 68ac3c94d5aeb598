/*
 * Robolectric tests check MainActivity's build text, its two banners and when its interstitial
 * appears. The ad classes post their load callbacks to the main looper, so tests idle the looper
 * to deliver them and count messages logged under tag "TAG".
 */
package br.e20c.informaododispositivo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private long logged(String message) {
        // Only exact message matches count, so a count of 1 means the message was logged exactly
        // once.
        return ShadowLog.getLogsForTag("TAG").stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void showsBuildInformationBelowTheActionBar() {
        // These are set before setup so that the activity's text picks them up.
        ShadowBuild.setProduct("p1");
        ShadowBuild.setManufacturer("m1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Informação do Dispositivo", activity.getSupportActionBar().getTitle());
        String[] lines = text(activity, R.id.texto).split("\n");
        assertEquals(10, lines.length);
        assertEquals("PRODUTO: p1", lines[0]);
        assertEquals("FABRICANTE: m1", lines[2]);
        assertEquals("TIMER: " + Build.TIME, lines[9]);
    }

    @Test
    public void showsBothBanners() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // AdView.loadAd sets the text "Ad", so this shows that each banner was loaded.
        assertEquals("Ad", text(activity, R.id.adView));
        assertEquals("Ad", text(activity, R.id.adView2));
    }

    @Test
    public void showsInterstitialOnTheNextResumeOnce() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        // The load callback is still queued during setup, so no ad can show yet.
        assertEquals(1, logged("The interstitial ad wasn't ready yet."));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("onAdLoaded"));
        // The resume at the end of this restart cycle shows the loaded ad as one dialog.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        controller.pause().resume();
        // A further resume shows no dialog, so each loaded ad is shown only once.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(getMainLooper()).idle();
        // A second delivered load proves that a new ad was requested after the first one was
        // shown.
        assertEquals(2, logged("onAdLoaded"));
    }
}
