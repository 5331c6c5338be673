/*
 * Checks Crowd's Cordova actions under Robolectric. Every test goes through run, which wires mocks
 * so the plugin gets a chosen activity and view. It then initializes the plugin, executes one
 * action and returns the boolean answer. Assertions then read the real WebView and host window, or
 * verify calls on the mocked AppCompatActivity.
 */
package com.mitavan.plugin;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrowdTest {
    /**
     * JUnit builds a new instance for each test, so the host, mock and WebView are never shared
     * between tests.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);
    private final AppCompatActivity activity = mock(AppCompatActivity.class);
    private final WebView webView = new WebView(host);

    /**
     * Takes the activity and view as parameters so that a test can pass null or a plain View in
     * place of the fields.
     */
    private boolean run(AppCompatActivity activity, View view, String action) throws Exception {
        CordovaInterface cordova = mock(CordovaInterface.class);
        when(cordova.getActivity()).thenReturn(activity);
        CordovaWebView engine = mock(CordovaWebView.class);
        when(engine.getView()).thenReturn(view);
        // Stubs the field's mock whatever activity was passed, so the window stays reachable for
        // the assertions on the decor view.
        when(this.activity.getWindow()).thenReturn(host.getWindow());
        Crowd crowd = new Crowd();
        crowd.privateInitialize("Crowd", cordova, engine, null);
        return crowd.execute(action, new JSONArray(), null);
    }

    @Test
    public void initializeWidensAndWhitens() throws Exception {
        run(activity, webView, "goBackground");
        assertTrue(webView.getSettings().getUseWideViewPort());
        // The same white is expected on the WebView and, in the next line, on the host window's
        // decor view background.
        assertEquals(Color.WHITE, shadowOf(webView).getBackgroundColor());
        assertEquals(Color.WHITE, ((ColorDrawable) host.getWindow().getDecorView().getBackground()).getColor());
        // A view that is no WebView is only logged.
        assertTrue(run(activity, new View(host), "goBackground"));
    }

    @Test
    public void goBackground() throws Exception {
        assertTrue(run(activity, webView, "goBackground"));
        verify(activity).moveTaskToBack(true);
    }

    @Test
    public void showGeoPositionPermissionDialog() throws Exception {
        assertTrue(run(activity, webView, "showGeoPositionPermissionDialog"));
        // verify matches both the permission array contents and this exact request code.
        verify(activity).requestPermissions(
            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 12128282);
    }

    @Test
    public void unknownNullAndFailingActionsAnswerFalse() throws Exception {
        // An unknown name, a null name and a null activity each make execute return false instead
        // of throwing. The last case also shows that moveTaskToBack is never reached.
        assertFalse(run(activity, webView, "fly"));
        assertFalse(run(activity, webView, null));
        assertFalse(run(null, webView, "goBackground"));
        verify(activity, never()).moveTaskToBack(anyBoolean());
    }
}
