/*
 * Cordova plugin that widens the web view's viewport on start, paints it and the window white,
 * then serves two JavaScript actions. execute dispatches on the action name either to sending the
 * task to the background or to requesting coarse and fine location permission. No result is sent
 * through the callback.
 */
package com.mitavan.plugin;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.webkit.WebView;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Cordova plugin that sends the app to the background and asks for location permissions.
 */
public class Crowd extends CordovaPlugin {

    private static final String LOG_TAG = "CrowdPlugin";



    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        // The cast fails if the engine's view is not an android.webkit.WebView. The color steps
        // after it are then skipped too, and start-up still continues.
        try
        {
            ((WebView) webView.getView()).getSettings().setUseWideViewPort(true);
            webView.getView().setBackgroundColor(android.graphics.Color.WHITE);
            this.cordova.getActivity().getWindow().getDecorView().setBackgroundColor(android.graphics.Color.WHITE);
        }
        catch (Exception e)
        {
            Log.e(LOG_TAG, "Exception occured trying to setUseWideViewPort, probably due to Cast Exception");
        }


    }



    private boolean goBackground() throws Exception {
        // Passing true moves the whole task back even when this activity is not its root.
        this.cordova.getActivity().moveTaskToBack(true);
        return true;
    }

    private boolean showGeoPositionPermissionDialog() throws Exception{
        // The request code comes back in the permission result callback, where it matches the
        // answer to this request.
        ActivityCompat.requestPermissions(this.cordova.getActivity(),
            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
            12128282);
        return true;
    }



    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        try {
            // An unknown or null name logs an error and returns false, which Cordova reports as an
            // invalid action.
            if(action!=null){
                if (action.equals("goBackground")) {
                    return goBackground();
                }
                if (action.equals("showGeoPositionPermissionDialog")) {
                    return showGeoPositionPermissionDialog();
                }
            }
            Log.e(LOG_TAG, "Called invalid action: " + action);
            return false;
        } catch (Exception e) {
            Log.e(LOG_TAG, "Exception occurred: " + e.getMessage());
            return false;
        }
    }


}
