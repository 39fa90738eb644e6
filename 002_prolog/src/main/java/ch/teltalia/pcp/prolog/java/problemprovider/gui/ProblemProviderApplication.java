/*
 * Shows a JavaFX window for the PCP problem provider whose layout comes from an FXML file and
 * whose controller is built from a server, a problem container and a callback held in static
 * fields. Callers must set these fields through the static setters before JavaFX starts the
 * application, because the controller factory reads them only when the layout loads. Closing the
 * window stops the server.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.gui;

import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainer;
import ch.teltalia.pcp.prolog.java.problemprovider.server.ProblemProviderServer;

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
     * Static because JavaFX creates the Application instance itself, so values cannot be passed in
     * through a constructor.
     */
    private static ProblemProviderServer problemProviderServer;

    private static ProblemContainer problemContainer;

    /**
     * Handed unchanged to the controller; stays null if never set.
     */
    private static Runnable runAfterInitialization;

    public static void setProblemProviderServer(ProblemProviderServer problemProviderServer) {
        ProblemProviderApplication.problemProviderServer = problemProviderServer;
    }

    public static void setProblemContainer(ProblemContainer problemContainer) {
        ProblemProviderApplication.problemContainer = problemContainer;
    }

    private static ProblemProviderServer getProblemProviderServer() {
        return ProblemProviderApplication.problemProviderServer;
    }

    private static ProblemContainer getProblemContainer() {
        return ProblemProviderApplication.problemContainer;
    }

    public static void setRunAfterInitialization(Runnable runAfterInitialization) {
        ProblemProviderApplication.runAfterInitialization = runAfterInitialization;
    }

    private static Runnable getRunAfterInitialization() {
        return ProblemProviderApplication.runAfterInitialization;
    }

    @Override
    public void start(final Stage stage) throws IOException {
        setupGUI(stage);
        stage.show();
    }

    private void setupGUI(final Stage stage) throws IOException {
        FXMLLoader loader = new FXMLLoader();
        // The file is looked up next to this class in its package.
        loader.setLocation(this.getClass().getResource("ProblemProviderGui.fxml"));
        // Ignores the requested class and always returns a new ProblemProviderGuiController,
        // passing the container and the server twice each to fill its parameters.
        loader.setControllerFactory(new Callback<Class<?>, Object>() {
            @Override
            public Object call(Class<?> aClass) {
                return new ProblemProviderGuiController(
                        getProblemContainer(),
                        getProblemProviderServer(),
                        getProblemProviderServer(),
                        getProblemContainer(),
                        getRunAfterInitialization()
                );
            }
        });
        // Calls the controller factory, so the static fields must already be set here.
        Parent root = loader.load();
        final Scene scene = new Scene(root);
        stage.setTitle("PCP Problem Provider");
        stage.setScene(scene);
        setupListeners(stage);
    }

    private void setupListeners(final Stage stage) {
        stage.setOnCloseRequest(new EventHandler<WindowEvent>() {
            @Override
            public void handle(final WindowEvent event) {
                // Needs a server to have been set, since it is read only when the close request
                // happens.
                getProblemProviderServer().stop();
            }
        });
    }
}
