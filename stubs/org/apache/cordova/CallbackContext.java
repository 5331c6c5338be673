// Stand-in for Cordova's own CallbackContext: Crowd only passes it on.
package org.apache.cordova;

public class CallbackContext {
}
