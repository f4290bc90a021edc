package com.jalterel.wolfarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TokenActivityTest
{
    /** Starts the manifest's launcher activity, as a phone's launcher would, and prints what it shows. */
    @Test
    public void startsFromTheLauncher() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(activity instanceof tokenActivity);
        for (final int id : new int[] { R.id.promoVideo, R.id.editToken, R.id.videoCard, R.id.tokenCard, R.id.logoImage, R.id.badge18Card }) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals("Validar", ((TextView)activity.findViewById(R.id.btnValidar)).getText().toString());
        assertEquals("Adquirir", ((TextView)activity.findViewById(R.id.btnAdquirir)).getText().toString());
        print(activity.findViewById(R.id.mainLayout), "");
        waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty(), 50);
        for (final Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("Dialog: " + shadowOf((AlertDialog)dialog).getTitle() + ": " + shadowOf((AlertDialog)dialog).getMessage());
        }
    }

    private static void print(final View view, final String indent) {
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
    static boolean waitFor(final BooleanSupplier done, final int tenths) throws InterruptedException {
        for (int i = 0; i < tenths && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }
}
