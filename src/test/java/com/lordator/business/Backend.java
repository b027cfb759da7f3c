package com.lordator.business;

import java.io.File;
import java.io.IOException;
import java.net.Socket;

/**
 * Starts the backend stand-in (stubs/backend) in a process of its own, once for all tests, on the
 * port of the system property backend.port that server.host points the app at.
 */
public class Backend {
    private static final int PORT = Integer.getInteger("backend.port", 8089);

    public static synchronized void ensureStarted() {
        if (listening()) return;
        try {
            final Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "-cp", System.getProperty("java.class.path"), "-Dbackend.port=" + PORT,
                    "-Dbackend.data=stubs/backend/data.json", "com.lordator.backend.BackendServer")
                    .redirectErrorStream(true).redirectOutput(new File("target/backend.log")).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            for (int i = 0; i < 100 && !listening(); i++) Thread.sleep(100);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (!listening()) throw new IllegalStateException("backend did not start, see target/backend.log");
    }

    private static boolean listening() {
        try (Socket socket = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
