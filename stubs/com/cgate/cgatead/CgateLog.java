// Stand-in for the Cgate ad SDK.
package com.cgate.cgatead;

public class CgateLog {
    static boolean output;

    public static void setOutputLog() {
        output = true;
    }
}
