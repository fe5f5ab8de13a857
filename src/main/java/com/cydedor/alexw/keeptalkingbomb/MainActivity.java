/*
 * Runs a bomb-timer game screen. timerStarten checks the min and max seconds, stores them with a
 * round count in the "times" preferences, picks a random duration in range and starts the tick
 * sound and bomb animation. When the countdown ends, playExplosion swaps in the explosion sound
 * and animation, and its completion restores the start button. Ads start only after the consent
 * flow allows them, from onCreate or the consent form callback. An interstitial is shown after an
 * explosion once the round count passes thisExplosionMax.
 */
package com.cydedor.alexw.keeptalkingbomb;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity {
    EditText minInput, maxInput;

    private Button startButton;
    private MediaPlayer explosionPlayer;
    /**
     * Non-null only while a countdown runs; timerStarten checks it so a second tap cannot start
     * another round.
     */
    private MediaPlayer ticktockPlayer;

    private ImageView bombImage;
    /**
     * Holds the saved "min,max" string split at the comma: index 0 is min, index 1 is max.
     */
    String[] savedTimes;
    CountDownTimer countdownTimer;

    private AnimationDrawable bombAnimation;
    private AnimationDrawable explosionAnimation;

    private AdView adView;
    private InterstitialAd interstitialAd;
    private ConsentInformation consentInformation;
    /**
     * Both onCreate and the consent form callback may call initializeAds, and this flag lets only
     * the first call proceed.
     */
    private final AtomicBoolean adInitialized = new AtomicBoolean(false);

    /**
     * Loaded from preferences, raised on each accepted start tap and compared with
     * thisExplosionMax after each explosion.
     */
    private int explosionCount;
    private final int thisExplosionMax = 4;
    /**
     * Set while an interstitial request is pending, so loadInterstitialAd does not start a second
     * one.
     */
    boolean adLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the views are built
        // with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);

        minInput = findViewById(R.id.text_min);
        maxInput = findViewById(R.id.text_max);
        bombImage = findViewById(R.id.bombAnimation);

        explosionCount = getSharedPreferences("times", MODE_PRIVATE).getInt("count", 0);

        String times = getSharedPreferences("times", MODE_PRIVATE).getString("time", null);
        if(times != null) {
            // timerStarten stores "5,20" for min 5 and max 20; split gives ["5", "20"] and fills
            // the two fields.
            savedTimes = times.split(",");
            minInput.setText(savedTimes[0]);
            maxInput.setText(savedTimes[1]);
        }

        startButton = findViewById(R.id.button);

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // The update is asynchronous: on success requestConsentForm runs, and on failure the error
        // is only logged.
        consentInformation.requestConsentInfoUpdate(this, params, this::requestConsentForm, MainActivity::logFormError);

        // Consent stored from an earlier session can already allow ads, so they start here without
        // waiting for the update.
        if(consentInformation.canRequestAds())
            initializeAds();

        getSupportActionBar().setTitle(R.string.app_name);
    }

    private void initializeAds() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on.
        if (adInitialized.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this);
        loadInterstitialAd();

        AdRequest adRequest = new AdRequest.Builder().build();
        adView = findViewById(R.id.adView);
        adView.loadAd(adRequest);
    }

    /**
     * The consent form callback may get a null error, which is skipped here.
     */
    private static void logFormErrorIfPresent(FormError formError) {
        if (formError != null)
            logFormError(formError);
    }

    private void requestConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, formError -> {
            logFormErrorIfPresent(formError);
            // Consent given in the form lets ads start now, not only at the next launch.
            if (consentInformation.canRequestAds())
                initializeAds();
        });
    }

    private static void logFormError(FormError consentError) {
        Log.w(TAG, String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true, except the privacy link, which yields the superclass
        // result after opening the page.
        return switch (item.getItemId()) {
            case R.id.action_settings -> {
                // Reopens the consent choices; errors from this form are ignored.
                UserMessagingPlatform.showPrivacyOptionsForm(this, MainActivity::ignoreFormError);
                yield true;
            }
            case R.id.remove_ads -> {
                Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id=com.example.keeptalkingbombpremium");
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivity(launchBrowser);
                yield true;
            }
            case R.id.privacybutton -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/privacy-policies/ticktack.html"));
                startActivity(browserIntent);
                yield super.onOptionsItemSelected(item);
            }
            default -> super.onOptionsItemSelected(item);
        };
    }

    private static void ignoreFormError(FormError e) {
        // No need to do anything here, ignore the error.
    }

    /**
     * Takes a View so it can act as a click handler. It checks for empty input, then non-numeric
     * input, then min greater than max, and shows a toast and returns at the first failure.
     */
    public void timerStarten(View view){
        String time1 = minInput.getText().toString();
        String time2 = maxInput.getText().toString();

        // Empty fields are checked before parsing, since parseInt("") throws as well.
        if(time1.equals("") || time2.equals("")){
            Toast.makeText(this, R.string.noValues, Toast.LENGTH_SHORT).show();
            return;
        }

        int min = 0;
        int max = 0;

        try {
            min = Integer.parseInt(time1);
            max = Integer.parseInt(time2);
        }
        catch (NumberFormatException e){
            Toast.makeText(this, R.string.ffs, Toast.LENGTH_SHORT).show();
            return;
        }

        // Equal bounds pass, giving a fixed duration.
        if(min > max){
            Toast.makeText(this, R.string.idiot, Toast.LENGTH_SHORT).show();
            return;
        }

        // Saving and the count increment come before the running-round check, so a tap during a
        // round is still stored and counted.
        SharedPreferences.Editor editor = this.getSharedPreferences("times", MODE_PRIVATE).edit();
        editor.putString("time", time1 + "," + time2);
        editor.putInt("count", ++explosionCount);
        editor.apply();

        if(ticktockPlayer == null) {
            int time = min;
            if (min != max)
                time = (int) ThreadLocalRandom.current().nextLong(min, max + 1L);

            startButton.setVisibility(View.INVISIBLE);
            bombImage.setBackgroundResource(R.drawable.bombanimation);
            // setBackgroundResource replaces the drawable, so it is read back and cast to start
            // its frames.
            bombAnimation = (AnimationDrawable)bombImage.getBackground();
            bombAnimation.start();
            bombImage.setVisibility(View.VISIBLE);

            startTicking(time);
        }
    }

    private void loadInterstitialAd() {
        // Skips loading while a request is pending or an unshown ad is already held.
        if(adLoading || interstitialAd != null)
            return;
        adLoading = true;

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.toString());
                interstitialAd = null;
                adLoading = false;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback parameter shadows the field, hence the explicit MainActivity.this.
                MainActivity.this.interstitialAd = interstitialAd;
                adLoading = false;
                MainActivity.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // A shown ad cannot be reused, so it is dropped and the next one is
                        // requested for a later round.
                        MainActivity.this.interstitialAd = null;
                        loadInterstitialAd();
                    }
                });
                Log.i(TAG, "onAdLoaded");
            }
        });
    }

    public void startTicking(int timeInSec){
        ticktockPlayer = MediaPlayer.create(this, R.raw.ticktocksound);
        ticktockPlayer.setLooping(true);
        ticktockPlayer.start();

        // Seconds become milliseconds, e.g. 30 gives 30000 with a one-second tick. onTick does
        // nothing, and only onFinish acts.
        countdownTimer = new CountDownTimer(timeInSec*1000, 1000){
            public void onTick(long millisUntilTimeFinished){}
            public void onFinish(){
                ticktockPlayer.stop();
                ticktockPlayer.release();
                // Clearing the field re-enables starting a round in timerStarten.
                ticktockPlayer = null;
                playExplosion();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // A running countdown and its sounds end with the screen, so nothing plays on after it.
        if (countdownTimer != null)
            countdownTimer.cancel();
        if (ticktockPlayer != null)
            ticktockPlayer.release();
        if (explosionPlayer != null)
            explosionPlayer.release();
        super.onDestroy();
    }

    private void playExplosion(){
        // The bomb frames stop before the background is swapped for the explosion animation.
        bombAnimation.stop();
        bombImage.setBackgroundResource(R.drawable.explosion);
        explosionAnimation = (AnimationDrawable)bombImage.getBackground();
        explosionAnimation.start();

        explosionPlayer = MediaPlayer.create(this, R.raw.bombsound);
        explosionPlayer.start();
        explosionPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The null check limits cleanup to one run per created player.
                if (explosionPlayer != null) {
                    explosionPlayer.stop();
                    explosionPlayer.release();

                    explosionPlayer = null;
                    explosionAnimation.stop();
                    bombImage.setVisibility(View.INVISIBLE);
                    startButton.setVisibility(View.VISIBLE);
                    // With thisExplosionMax at 4, a count of 5 passes the check, resets the
                    // in-memory count to 0 and shows the ad.
                    if(explosionCount > thisExplosionMax) {
                        explosionCount = 0;
                        showInterstitialAd(MainActivity.this);
                    }
                }
            }
        });
    }

    private void showInterstitialAd(Activity activityContext) {
        // Without a loaded ad the round ends with no interstitial and only a log line.
        if (this.interstitialAd != null)
            interstitialAd.show(activityContext);
        else
            Log.d("TAG", "The interstitial wasn't loaded yet.");
    }
}
