// Stand-in for Cordova's own CordovaWebView: only what Crowd uses.
package org.apache.cordova;

import android.view.View;

public interface CordovaWebView {
    View getView();
}
