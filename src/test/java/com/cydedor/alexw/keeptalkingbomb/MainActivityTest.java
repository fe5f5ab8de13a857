/*
 * Robolectric tests drive MainActivity end to end. Each test launches it as the launcher would,
 * acts through its fields, button and toolbar menu, and moves the main looper's clock on. It then
 * checks the views, the "times" preferences, toasts, and the messages the ad and consent classes
 * log. Consent and ad callbacks arrive as posted main-looper tasks, so launch idles the looper
 * before any check.
 */
package com.cydedor.alexw.keeptalkingbomb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.ump.ConsentInformation;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A wildcard, since the class comes from the launch intent's component name and need only be
     * MainActivity or a subclass.
     */
    private ActivityController<? extends MainActivity> controller;
    private MainActivity activity;

    /**
     * Runs before every test, so any media player the activity creates during launch already has a
     * length.
     */
    @Before
    public void tellHostTheSoundLengths() {
        // Robolectric decodes no sound: every sound here lasts one second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the activity that the manifest names for the launcher, as Android does. */
    private void launch() throws Exception {
        // Reads the launcher intent from the manifest; a package without a launcher entry would
        // give null and fail on getComponent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class), intent).setup();
        activity = controller.get();
        // Runs the tasks posted during startup, such as the consent update's success callback, so
        // consent and ads are settled before any check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences times() {
        // The preference file that holds the last range under "time" as "min,max" and the start
        // counter under "count".
        return context.getSharedPreferences("times", Context.MODE_PRIVATE);
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void start(String min, String max) {
        ((TextView) view(R.id.text_min)).setText(min);
        ((TextView) view(R.id.text_max)).setText(max);
        view(R.id.button).performClick();
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private long logged(String message) {
        // Counts log lines with exactly this text under any tag, so a second launch in one test
        // adds to the same counts.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void launchAsksForConsentThenShowsToolbarFieldsButtonAndAds() throws Exception {
        launch();
        assertEquals(1, logged("Consent information updated"));
        assertEquals(1, logged("Consent form not required"));
        assertEquals(1, logged("Mobile ads initialized"));
        assertEquals(1, logged("onAdLoaded"));
        Toolbar toolbar = view(R.id.toolbar_main);
        assertEquals("Bomb Countdown", toolbar.getTitle().toString());
        assertEquals("", ((TextView) view(R.id.text_min)).getText().toString());
        assertEquals("", ((TextView) view(R.id.text_max)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.button).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.bombAnimation).getVisibility());
        assertEquals("Ad", ((TextView) view(R.id.adView)).getText().toString());

        // On a first launch ads wait for the answer to the consent form.
        ConsentInformation.consentPending = true;
        // The second launch finds consent pending, so the form shows and clears the flag; ads then
        // initialize, which raises that count to two while the form message appears once.
        launch();
        assertEquals(1, logged("Consent form shown"));
        assertEquals(2, logged("Mobile ads initialized"));
        assertEquals("Ad", ((TextView) view(R.id.adView)).getText().toString());
    }

    @Test
    public void launchRestoresTheLastRange() throws Exception {
        // Saved before launch so the activity reads it while starting up.
        times().edit().putString("time", "3,9").apply();
        launch();
        assertEquals("3", ((TextView) view(R.id.text_min)).getText().toString());
        assertEquals("9", ((TextView) view(R.id.text_max)).getText().toString());
    }

    @Test
    public void startShowsTheTickingBombAndSaves() throws Exception {
        launch();
        start("2", "5");
        ImageView bomb = view(R.id.bombAnimation);
        assertEquals(View.INVISIBLE, view(R.id.button).getVisibility());
        assertEquals(View.VISIBLE, bomb.getVisibility());
        // getCreatedFromResId tells which drawable resource the background was inflated from.
        assertEquals(R.drawable.bombanimation, shadowOf(bomb.getBackground()).getCreatedFromResId());
        assertTrue(((AnimationDrawable) bomb.getBackground()).isRunning());
        assertEquals("2,5", times().getString("time", null));
        assertEquals(1, times().getInt("count", 0));

        // Leaving the screen ends the countdown with it.
        controller.pause().stop().destroy();
        // Six seconds is past the five-second maximum, yet the background is still the ticking
        // bomb, so no explosion follows once the activity is destroyed.
        idle(6000);
        assertEquals(R.drawable.bombanimation, shadowOf(bomb.getBackground()).getCreatedFromResId());
    }

    @Test
    public void countdownExplodesThenTheButtonReturns() throws Exception {
        launch();
        start("3", "3");
        ImageView bomb = view(R.id.bombAnimation);
        // With min and max both 3 the fuse is exactly 3000 ms: at 2999 ms the bomb still ticks,
        // and one more millisecond brings the explosion.
        idle(2999);
        assertEquals(R.drawable.bombanimation, shadowOf(bomb.getBackground()).getCreatedFromResId());
        idle(1);
        assertEquals(R.drawable.explosion, shadowOf(bomb.getBackground()).getCreatedFromResId());
        assertTrue(((AnimationDrawable) bomb.getBackground()).isRunning());
        // One second after the explosion starts, the bomb hides and the button comes back, ready
        // for another start.
        idle(1000);
        assertEquals(View.INVISIBLE, bomb.getVisibility());
        assertEquals(View.VISIBLE, view(R.id.button).getVisibility());
        start("3", "3");
        assertEquals(View.VISIBLE, bomb.getVisibility());
    }

    @Test
    public void everyFifthStartShowsAnInterstitialAndReloadsIt() throws Exception {
        launch();
        // Each round with a one-second range needs 2000 ms: one second of countdown and one of
        // explosion.
        for (int i = 1; i <= 4; i++) {
            start("1", "1");
            idle(2000);
        }
        assertEquals(0, logged("Interstitial shown"));
        start("1", "1");
        idle(2000);
        assertEquals(1, logged("Interstitial shown"));
        // Two loads: one at launch and one after the shown interstitial was dismissed.
        assertEquals(2, logged("onAdLoaded"));
        start("1", "1");
        // The sixth start finds the counter reset after the fifth, so it reads 1 again.
        assertEquals(1, times().getInt("count", 0));
    }

    @Test
    public void inputMistakesShowOneToastAndStartNothing() throws Exception {
        launch();
        // Empty min, non-numeric min and min above max, each paired with the message it should
        // raise.
        String[][] cases = {{"", "5"}, {"abc", "5"}, {"7", "3"}};
        int[] messages = {R.string.noValues, R.string.ffs, R.string.idiot};
        for (int i = 0; i < cases.length; i++) {
            // Cleared for each case so the count covers only this start.
            ShadowToast.reset();
            start(cases[i][0], cases[i][1]);
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals(context.getString(messages[i]), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, view(R.id.button).getVisibility());
            // No valid start has run in this test, so an absent range shows the rejected input was
            // not saved.
            assertNull(times().getString("time", null));
        }
    }

    @Test
    public void menuOpensPrivacyOptionsStoreAndPolicy() throws Exception {
        launch();
        Menu menu = ((Toolbar) view(R.id.toolbar_main)).getMenu();
        assertEquals(3, menu.size());

        // Settings opens the privacy options form in place and starts no activity.
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(1, logged("Privacy options form shown"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        menu.performIdentifierAction(R.id.remove_ads, 0);
        // Remove ads and the privacy policy each start a view intent for a fixed web address.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.keeptalkingbombpremium",
                store.getDataString());

        menu.performIdentifierAction(R.id.privacybutton, 0);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://developer.example/privacy-policies/ticktack.html", policy.getDataString());
    }
}
