/*
 * Runs Crowd without a device. Robolectric supplies a real Activity, window and WebView, and
 * Mockito mocks the AppCompatActivity, CordovaInterface and CordovaWebView so the plugin reaches
 * that real window and view. Each requested action is executed in turn and its boolean result
 * printed, followed by the WebView's wide-viewport flag and every call the plugin made on the
 * mocked activity.
 */
package com.mitavan.plugin;

import static org.mockito.Mockito.*;

import android.app.Activity;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the Cordova host's part and runs the actions named in the property actions (see README). */
@RunWith(RobolectricTestRunner.class)
public class CrowdExample {
    @Test
    public void run() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        WebView webView = new WebView(host);
        AppCompatActivity activity = mock(AppCompatActivity.class);
        // The mocked activity returns the Robolectric window, so the plugin's window changes land
        // on a decor view that really exists.
        when(activity.getWindow()).thenReturn(host.getWindow());
        CordovaInterface cordova = mock(CordovaInterface.class);
        when(cordova.getActivity()).thenReturn(activity);
        CordovaWebView engine = mock(CordovaWebView.class);
        when(engine.getView()).thenReturn(webView);
        Crowd crowd = new Crowd();
        crowd.privateInitialize("Crowd", cordova, engine, null);
        // Without the property, the default empty string splits into one empty action, so execute
        // still runs once.
        for (String action : System.getProperty("actions", "").split(",")) {
            System.out.println(action + ": " + crowd.execute(action, new JSONArray(), null));
        }
        System.out.println("wide viewport: " + webView.getSettings().getUseWideViewPort());
        // Prints each call recorded on the mock, such as moveTaskToBack(true) after goBackground.
        System.out.println("activity asked: " + mockingDetails(activity).getInvocations());
    }
}
