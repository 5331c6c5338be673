package com.mitavan.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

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
        Activity activity = Robolectric.setupActivity(Activity.class);
        WebView webView = new WebView(activity);
        Crowd crowd = new Crowd();
        crowd.initialize(() -> activity, () -> webView);
        for (String action : System.getProperty("actions", "").split(",")) {
            System.out.println(action + ": " + crowd.execute(action, new JSONArray(), null));
        }
        var request = shadowOf(activity).getLastRequestedPermission();
        System.out.println("wide viewport: " + webView.getSettings().getUseWideViewPort());
        System.out.println("moved to back: " + shadowOf(activity).isTaskMovedToBack());
        System.out.println("asked for: " + (request == null ? "none" : String.join(", ", request.requestedPermissions)));
    }
}
