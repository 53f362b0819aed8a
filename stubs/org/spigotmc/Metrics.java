package org.spigotmc;

import java.io.IOException;

/**
 * Stands in for the server's usage-statistics client. It sends nothing.
 */
public class Metrics {

    public Metrics() throws IOException {
    }

    public void enable() {
    }
}
