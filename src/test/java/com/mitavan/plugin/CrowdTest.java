package com.mitavan.plugin;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrowdTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final WebView webView = new WebView(activity);

    private boolean run(Activity activity, View view, String action) throws Exception {
        Crowd crowd = new Crowd();
        crowd.initialize(() -> activity, () -> view);
        return crowd.execute(action, new JSONArray(), null);
    }

    @Test
    public void initializeWidensAndWhitens() throws Exception {
        run(activity, webView, "goBackground");
        assertTrue(webView.getSettings().getUseWideViewPort());
        assertEquals(Color.WHITE, shadowOf(webView).getBackgroundColor());
        assertEquals(Color.WHITE, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        // A view that is no WebView is only logged.
        assertTrue(run(activity, new View(activity), "goBackground"));
    }

    @Test
    public void goBackground() throws Exception {
        assertTrue(run(activity, webView, "goBackground"));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void showGeoPositionPermissionDialog() throws Exception {
        assertTrue(run(activity, webView, "showGeoPositionPermissionDialog"));
        var request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(12128282, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
            request.requestedPermissions);
    }

    @Test
    public void unknownNullAndFailingActionsAnswerFalse() throws Exception {
        assertFalse(run(activity, webView, "fly"));
        assertFalse(run(activity, webView, null));
        assertFalse(run(null, webView, "goBackground"));
        assertFalse(shadowOf(activity).isTaskMovedToBack());
    }
}
