package ch.teltalia.pcp.prolog;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javafx.application.Platform;

/**
 * Runs test steps on the JavaFX application thread, for the window tests of both copies.
 */
public final class Fx {

    private Fx() {
    }

    public static void startPlatform() {
        Platform.setImplicitExit(false);
        Platform.startup(() -> {
        });
    }

    /**
     * Runs the step on the FX thread and waits for it; also lets earlier queued FX work finish.
     */
    public static <T> T call(Supplier<T> step) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(step.get());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(20, TimeUnit.SECONDS);
    }

    public static void run(Runnable step) throws Exception {
        call(() -> {
            step.run();
            return null;
        });
    }

    /**
     * Waits until the condition, checked on the FX thread, holds.
     */
    public static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!call(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            Thread.sleep(50);
        }
    }
}
