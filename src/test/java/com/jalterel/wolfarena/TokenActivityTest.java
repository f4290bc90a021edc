/*
 * Robolectric tests for tokenActivity, the screen that takes an access token. They cover the
 * launcher entry and its visible views, and restoring a saved token. They also cover the location
 * permission request, a user_id kept in the token_data preferences across launches, and video
 * playback with audio focus. The rest check the Validar and Adquirir buttons, an update dialog
 * built from the version JSON, and a POST of the user id. Steps that wait on network replies poll
 * with waitFor, which sleeps and drains the main looper until a dialog or a file line shows up.
 */
package com.jalterel.wolfarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TokenActivityTest
{
    /** Starts the manifest's launcher activity, as a phone's launcher would, and prints what it shows. */
    @Test
    public void startsFromTheLauncher() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // Resolving the launch intent through the package manager tests the manifest's launcher
        // entry instead of naming tokenActivity directly.
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof tokenActivity);
        for (final int id : new int[] { R.id.promoVideo, R.id.editToken, R.id.videoCard, R.id.tokenCard, R.id.logoImage, R.id.badge18Card }) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals("Validar", ((TextView)activity.findViewById(R.id.btnValidar)).getText().toString());
        assertEquals("Adquirir", ((TextView)activity.findViewById(R.id.btnAdquirir)).getText().toString());
        print(activity.findViewById(R.id.mainLayout), "");
        // Waits up to five seconds (50 tenths) for any dialog, then prints each title and message;
        // the test does not fail if none appears.
        waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty(), 50);
        for (final Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("Dialog: " + shadowOf((AlertDialog)dialog).getTitle() + ": " + shadowOf((AlertDialog)dialog).getMessage());
        }
    }

    @Test
    public void tokenScreenFillsTheTokenAsksForLocationKeepsTheUserAndPlaysTheVideo() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final SharedPreferences prefs = context.getSharedPreferences("token_data", Context.MODE_PRIVATE);
        // Seeding the token before setup checks that creating the activity reads it back into
        // editToken.
        prefs.edit().putString("token", "SAVED-1").apply();
        final ActivityController<tokenActivity> controller = Robolectric.buildActivity(tokenActivity.class).setup();
        final tokenActivity activity = controller.get();
        assertEquals("SAVED-1", ((EditText)activity.findViewById(R.id.editToken)).getText().toString());
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        final String userId = prefs.getString("user_id", null);
        assertNotNull(userId);
        // A second launch must leave user_id unchanged, so the id is created once and reused
        // afterwards.
        Robolectric.buildActivity(tokenActivity.class).setup();
        assertEquals(userId, prefs.getString("user_id", null));

        final VideoView video = activity.findViewById(R.id.promoVideo);
        assertEquals("android.resource://com.jalterel.wolfarena/" + R.raw.promo, shadowOf(video).getVideoURIString());
        controller.pause();
        assertFalse(video.isPlaying());
        final MediaPlayer player = new MediaPlayer();
        // Calling the stored OnPreparedListener with a fresh MediaPlayer shows what preparation
        // does: it requests audio focus, loops the player and starts the video, even after the
        // pause above.
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        final AudioManager audio = context.getSystemService(AudioManager.class);
        assertNotNull(shadowOf(audio).getLastAudioFocusRequest());
        assertTrue(player.isLooping());
        assertTrue(video.isPlaying());
        controller.destroy();
        // Destroying the activity must abandon the very AudioFocusRequest that was requested.
        assertEquals(shadowOf(audio).getLastAudioFocusRequest().audioFocusRequest, shadowOf(audio).getLastAbandonedAudioFocusRequest());
    }

    @Test
    public void validateNeedsATokenAndTheStandInRefusesIt() throws Exception {
        final tokenActivity activity = Robolectric.buildActivity(tokenActivity.class).setup().get();
        // Clearing the activities started during setup makes the final assertNull refer only to
        // what the clicks start.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.btnValidar).performClick();
        assertEquals("Digite um token!", ShadowToast.getTextOfLatestToast());
        // An empty field gives a toast and no ProgressDialog.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ProgressDialog));

        ((EditText)activity.findViewById(R.id.editToken)).setText(" TOKEN-42 ");
        // The token is typed with spaces around it, and the refusal dialog must still appear
        // within ten seconds (100 tenths).
        activity.findViewById(R.id.btnValidar).performClick();
        assertTrue(waitFor(() -> dialog("Validação de Token") != null, 100));
        assertEquals("Token inválido. Verifique e tente novamente.", shadowOf(dialog("Validação de Token")).getMessage());
        // A refused token must leave token_validado false and start no activity.
        assertFalse(activity.getSharedPreferences("token_data", Context.MODE_PRIVATE).getBoolean("token_validado", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void getATokenOpensTheChat() {
        final tokenActivity activity = Robolectric.buildActivity(tokenActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.btnAdquirir).performClick();
        final Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The data string is also the failure message. The pattern accepts either of two chat
        // numbers and requires the fixed, URL-encoded text parameter.
        assertTrue(chat.getDataString(), chat.getDataString().matches("https://wa\\.me/550000000000[12]\\?text=TOKEN%20SUPERJJ"));
    }

    @Test
    public void updateDialogComesFromTheServerAndOpensItsUrl() throws Exception {
        // The expected message and URL are read from stubs/version.json relative to the working
        // directory.
        final JSONObject version = new JSONObject(Files.readString(Path.of("stubs/version.json")));
        final tokenActivity activity = Robolectric.buildActivity(tokenActivity.class).setup().get();
        assertTrue(waitFor(() -> dialog("Atualização disponível") != null, 100));
        final AlertDialog update = dialog("Atualização disponível");
        assertEquals(version.getString("update_message"), shadowOf(update).getMessage());
        // The update dialog must not be cancelable, so back or an outside tap cannot dismiss it.
        assertFalse(shadowOf(update).isCancelable());
        shadowOf(activity).clearNextStartedActivities();
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the click, so its startActivity is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        final Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(version.getString("update_url"), browser.getDataString());
    }

    @Test
    public void theServerIsToldOfTheActiveUser() throws Exception {
        final tokenActivity activity = Robolectric.buildActivity(tokenActivity.class).setup().get();
        // The expected line is the exact JSON body with the stored user_id, and a match needs a
        // whole line of target/track.log to equal it.
        final String sent = "{\"user_id\":\"" + activity.getSharedPreferences("token_data", Context.MODE_PRIVATE).getString("user_id", null) + "\"}";
        final Path track = Path.of("target/track.log");
        assertTrue(waitFor(() -> {
            try {
                return Files.readAllLines(track).contains(sent);
            }
            catch (final IOException e) {
                return false;
            }
        }, 100));
    }

    /**
     * Returns the first shown AlertDialog whose title equals the given text, or null.
     * String.valueOf turns a missing title into "null", so equals never receives null.
     */
    private static AlertDialog dialog(final String title) {
        for (final Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog)dialog).getTitle()))) {
                return (AlertDialog)dialog;
            }
        }
        return null;
    }

    private static void print(final View view, final String indent) {
        // Views without an id report View.NO_ID (-1), so only positive ids are looked up as
        // resource entry names.
        final String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        final String text = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                print(((ViewGroup)view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** Runs the main looper until done holds, for at most tenths tenths of a second. */
    private static boolean waitFor(final BooleanSupplier done, final int tenths) throws InterruptedException {
        // The condition is checked before each sleep, so one that already holds returns at once.
        // With tenths of 100 the loop gives up after about ten seconds and returns one final
        // check.
        for (int i = 0; i < tenths && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }
}
