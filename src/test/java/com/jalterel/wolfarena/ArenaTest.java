/*
 * Robolectric tests for the path from the login screen into Arena. One test clicks the login
 * screen's button and expects Arena to start. The other expects Arena to hide its action bar, go
 * fullscreen, set up its WebView with fixed settings and load the Gestao page. It then recreates
 * the activity and checks that the WebView's history comes back.
 */
package com.jalterel.wolfarena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ArenaTest
{
    @Test
    public void telaLoginOpensArena() {
        final TelaLogin login = Robolectric.buildActivity(TelaLogin.class).setup().get();
        login.findViewById(R.id.btnGestao).performClick();
        // getNextStartedActivity pops the intent recorded from startActivity, so comparing class
        // names checks the explicit component the click targeted.
        assertEquals(Arena.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void arenaLoadsGestaoFullscreenAndRestoresItsWebView() {
        final ActivityController<Arena> controller = Robolectric.buildActivity(Arena.class).setup();
        final Arena arena = controller.get();
        assertFalse(arena.getSupportActionBar().isShowing());
        // The flags word holds many window bits, so FLAG_FULLSCREEN is tested with a mask rather
        // than by equality.
        assertTrue((arena.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        final WebView web = arena.findViewById(R.id.viewarena);
        final WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // These settings require every load to go to the network and forbid an HTTPS page from
        // pulling in plain HTTP content.
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        assertTrue(settings.getUseWideViewPort());
        assertFalse(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
        assertNotNull(shadowOf(web).getWebViewClient());
        assertNotNull(shadowOf(web).getWebChromeClient());
        assertEquals("https://arena-server.example/Gestao/", shadowOf(web).getLastLoadedUrl());

        // Pushing a later page into the shadow history makes the saved state differ from the first
        // load. The assertions after recreate can then pass only if Arena restores the WebView's
        // saved state instead of loading its start page again.
        shadowOf(web).pushEntryToHistory("https://arena-server.example/Gestao/mesa");
        controller.recreate();
        final WebView restored = controller.get().findViewById(R.id.viewarena);
        assertEquals("https://arena-server.example/Gestao/mesa", restored.copyBackForwardList().getItemAtIndex(0).getUrl());
        assertEquals("https://arena-server.example/Gestao/mesa", restored.getUrl());
    }
}
