/*
 * Runs the server as a separate java process in source-file mode. It reads the process output up
 * to the "listening on" line to learn the base URL. That URL is cached in standin.base, so later
 * calls in the same JVM return it without starting another process. The method is synchronized so
 * two callers cannot both start one.
 */
package jp.co.ralsanor.gootopsp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts stubs/server/StandInServer once for this JVM, on a free port of 127.0.0.1, and points the
 * app's settings at it: gootopsp.api.base for the API and gooid.base for the ID server.
 */
public final class StandIn {

    private StandIn() {
    }

    public static synchronized String start() throws Exception {
        String base = System.getProperty("standin.base");
        if (base != null) {
            return base;
        }
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/StandInServer.java", "0").redirectErrorStream(true).start();
        // The shutdown hook ends the child process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        Pattern listening = Pattern.compile("listening on (http://\\S+/)");
        // If the process ends before printing the line, readLine returns null, base stays null and
        // the start fails below.
        for (String line; (line = reader.readLine()) != null; ) {
            Matcher matcher = listening.matcher(line);
            if (matcher.find()) {
                base = matcher.group(1);
                break;
            }
        }
        if (base == null) {
            throw new IllegalStateException("the stand-in server did not start");
        }
        // Keeps reading the rest of the output so the child does not stall once the pipe buffer
        // fills.
        Thread drain = new Thread(() -> reader.lines().forEach(line -> { }));
        drain.setDaemon(true);
        drain.start();
        System.setProperty("standin.base", base);
        System.setProperty("gootopsp.api.base", base + "api/gooapp/");
        System.setProperty("gooid.base", base);
        return base;
    }
}
