/*
 * Android entry activity whose behavior all comes from Capacitor's BridgeActivity, adding nothing.
 */
package com.tordalor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
