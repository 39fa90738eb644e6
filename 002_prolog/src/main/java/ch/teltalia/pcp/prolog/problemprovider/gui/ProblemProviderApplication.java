/*
 * Starts the JavaFX window for the problem provider, using collaborators held in static fields.
 * The static setters must run before start, because FXMLLoader calls the controller factory during
 * load, and that factory reads the server, container and runnable. setupGUI loads the FXML layout
 * and attaches a close handler that stops the server.
 */
package ch.teltalia.pcp.prolog.problemprovider.gui;

import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemContainer;
import ch.teltalia.pcp.prolog.problemprovider.server.ProblemProviderServer;

import java.io.IOException;

import javafx.application.Application;
import javafx.event.EventHandler;
import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;
import javafx.util.Callback;

public final class ProblemProviderApplication extends Application {
    /**
     * These are static because JavaFX creates the Application instance itself, which leaves no
     * constructor through which to pass collaborators.
     */
    private static ProblemProviderServer problemProviderServer;
    private static ProblemContainer problemContainer;
    private static Runnable runAfterInitialization;

    public static void setProblemProviderServer(final ProblemProviderServer problemProviderServer) {
        ProblemProviderApplication.problemProviderServer = problemProviderServer;
    }

    public static void setProblemContainer(final ProblemContainer problemContainer) {
        ProblemProviderApplication.problemContainer = problemContainer;
    }

    private static ProblemProviderServer getProblemProviderServer() {
        return ProblemProviderApplication.problemProviderServer;
    }

    private static ProblemContainer getProblemContainer() {
        return ProblemProviderApplication.problemContainer;
    }

    public static void setRunAfterInitialization(final Runnable runAfterInitialization) {
        ProblemProviderApplication.runAfterInitialization = runAfterInitialization;
    }

    private static Runnable getRunAfterInitialization() {
        return ProblemProviderApplication.runAfterInitialization;
    }

    @Override
    public void start(final Stage stage) throws IOException {
        this.setupGUI(stage);
        stage.show();
    }

    private void setupGUI(final Stage stage) throws IOException {
        FXMLLoader loader = new FXMLLoader();
        loader.setLocation(getClass().getResource("/ProblemProviderGui.fxml"));
        // Ignores the requested class and always builds a ProblemProviderGuiController; the server
        // and the container are each passed twice to fill that constructor's parameters.
        loader.setControllerFactory(new Callback<Class<?>, Object>() {
            @Override
            public Object call(Class<?> aClass) {
                return new ProblemProviderGuiController(getProblemContainer(), getProblemProviderServer(), getProblemProviderServer(), getProblemContainer(), getRunAfterInitialization());
            }
        });

        // This call runs the factory above, so any static field still null at this point reaches
        // the controller as null.
        Parent root = loader.load();

        Scene scene = new Scene(root);
        stage.setTitle("PCP Problem Provider");
        stage.setScene(scene);
        this.setupListeners(stage);
    }

    private void setupListeners(final Stage stage) {
        stage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(WindowEvent event) {
                // The event is not consumed, so the stage still closes after the server is
                // stopped.
                ProblemProviderApplication.getProblemProviderServer().stop();
            }
        });
    }
}
