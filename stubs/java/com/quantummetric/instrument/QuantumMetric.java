// Stands in for the Quantum Metric session-analytics SDK, which no registry here serves.
package com.quantummetric.instrument;

import android.app.Application;

/**
 * Keeps whether the session capture is running; nothing is recorded or sent.
 */
public final class QuantumMetric {

    private static volatile boolean running;

    private QuantumMetric() {
    }

    public static Builder initialize(String subscription, String uid, Application application) {
        return new Builder();
    }

    public static void stop() {
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }

    public static final class Builder {
        public void start() {
            running = true;
        }
    }
}
