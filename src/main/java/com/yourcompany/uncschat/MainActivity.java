/*
 * Declares an activity that adds nothing to Capacitor's BridgeActivity, so all its behavior comes
 * from that base class.
 */
package com.yourcompany.uncschat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
