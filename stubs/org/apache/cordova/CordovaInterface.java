// Stand-in for Cordova's own CordovaInterface: only what Crowd uses.
package org.apache.cordova;

import android.app.Activity;

public interface CordovaInterface {
    Activity getActivity();
}
