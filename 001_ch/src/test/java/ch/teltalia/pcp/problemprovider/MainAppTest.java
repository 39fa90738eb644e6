/*
 * Runs the application in a separate JVM with the same runtime and class path and the --help
 * argument. It then checks the merged output and exit code: the process must end within a minute
 * with code zero and print the usage options, and it must never report that a server is listening.
 */
package ch.teltalia.pcp.problemprovider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class MainAppTest {

    @Test
    void helpPrintsTheUsageAndExitsWithoutStartingTheServer() throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                MainApp.class.getName(), "--help").redirectErrorStream(true).start();
        // waitFor returns false if the child still runs after 60 seconds, which fails the test
        // instead of hanging it.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.exitValue(), output);
        assertTrue(output.contains("--port=<port>") && output.contains("--no-browser"), output);
        assertTrue(!output.contains("Listening on"), output);
    }
}
