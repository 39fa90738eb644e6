/*
 * Drives the problem-provider JavaFX window end to end against a live ProblemProviderServer. A
 * one-time setup hands a shared ProblemContainer and server to ProblemProviderApplication, opens
 * its stage on the FX thread and waits until the status label reports the server running. The
 * tests run in @Order sequence and share the container, server and stage, so each one relies on
 * the selections and problems the earlier ones leave behind. The problem counts asserted later
 * only add up in this order. Widgets are found by fx:id and mostly read or changed through Fx.run
 * or Fx.call, while the server is reached over HTTP.
 */
package ch.teltalia.pcp.prolog.java.problemprovider;

import static ch.teltalia.pcp.prolog.Fx.await;
import static ch.teltalia.pcp.prolog.Fx.call;
import static ch.teltalia.pcp.prolog.Fx.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.teltalia.pcp.prolog.Fx;
import ch.teltalia.pcp.prolog.Http;
import ch.teltalia.pcp.prolog.java.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.java.problemprovider.common.ConfigurationProperty;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainer;
import ch.teltalia.pcp.prolog.java.problemprovider.gui.ProblemProviderApplication;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku.SudokuProblem;
import ch.teltalia.pcp.prolog.java.problemprovider.server.ProblemProviderServer;

import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The window of the first copy, loaded by ProblemProviderApplication from its FXML, driven on the
 * FX thread. Needs a display (Xvfb).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WindowTest {

    private static ProblemContainer container;
    private static ProblemProviderServer server;
    private static Stage stage;
    /**
     * Read after setPort; every request URL in these tests is this value with a path appended.
     */
    private static String base;

    @BeforeAll
    static void openWindow() throws Exception {
        // Called only for its effect; the returned format is not used.
        Configuration.getProperty(ConfigurationProperty.LOGGER_FORMAT);
        // A port from Http.freePort keeps the server from trying to bind one already taken.
        Configuration.setPort(Http.freePort());
        base = Configuration.getProperty(ConfigurationProperty.BASI_URI);
        container = new ProblemContainer();
        server = new ProblemProviderServer(container);
        // The application takes its server, its container and a hook to run once initialized from
        // these static setters, so all three are set before start is called; here the hook starts
        // the server.
        ProblemProviderApplication.setProblemProviderServer(server);
        ProblemProviderApplication.setProblemContainer(container);
        ProblemProviderApplication.setRunAfterInitialization(server::start);
        // The JavaFX toolkit must be running before a Stage can be created, which the next call
        // does on the FX thread.
        Fx.startPlatform();
        stage = call(() -> {
            Stage window = new Stage();
            try {
                new ProblemProviderApplication().start(window);
            } catch (Exception e) {
                // start declares Exception; wrapping it lets a load failure leave the lambda as an
                // unchecked exception.
                throw new IllegalStateException(e);
            }
            return window;
        });
        // The server is started by the hook rather than here, so setup polls the status label
        // instead of assuming it is already up.
        await(() -> "Server is: running".equals(label("serverState").getText()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Node> T node(String id) {
        return (T) stage.getScene().lookup("#" + id);
    }

    private static Label label(String id) {
        return node(id);
    }

    private static ComboBox<String> combo(String id) {
        return node(id);
    }

    private static void fire(String buttonId) throws Exception {
        run(() -> ((Button) node(buttonId)).fire());
    }

    private static void choose(String comboId, String value) throws Exception {
        run(() -> combo(comboId).setValue(value));
    }

    private static String log() throws Exception {
        return call(() -> ((TextArea) node("logTextArea")).getText());
    }

    /**
     * Copies the items on the FX thread, so the returned list can be checked later without
     * touching the live list.
     */
    private static List<String> problems() throws Exception {
        return call(() -> List.copyOf(combo("problemList").getItems()));
    }

    private static int selectedKey() throws Exception {
        // Items read "key (Category)", so the first space-separated token is the key: "7 (Sudoku)"
        // gives 7.
        return Integer.parseInt(call(() -> combo("problemList").getValue()).split(" ")[0]);
    }

    /**
     * Returns the text of the Label at the given row and column of a GridPane, failing the test
     * when there is none. It does not switch threads itself, so callers run it through Fx.call.
     */
    private static String cell(String gridId, int row, int column) {
        for (Node cell : ((GridPane) node(gridId)).getChildren()) {
            if (cell instanceof Label && GridPane.getRowIndex(cell) == row && GridPane.getColumnIndex(cell) == column) {
                return ((Label) cell).getText();
            }
        }
        throw new AssertionError("no cell " + row + "," + column);
    }

    @Test
    @Order(1)
    void windowOpensWithTheServerRunning() throws Exception {
        // The category list offers "(All)" plus only the two categories the window can generate.
        assertEquals("PCP Problem Provider", call(stage::getTitle));
        assertTrue(Http.get(base + "test").startsWith("PCPProblemProvider server up and running"));
        assertEquals(List.of("(All)", "Relationship", "Sudoku"), call(() -> List.copyOf(combo("problemCategoryList").getItems())));
    }

    @Test
    @Order(2)
    void startStopButtonStopsAndStartsTheServer() throws Exception {
        // One button toggles the server. The first press stops it, and then the label, the button
        // text and a failing request all show it down.
        fire("startStopServerButton");
        assertEquals("Server is: stopped", call(() -> label("serverState").getText()));
        assertEquals("Start Server", call(() -> ((Button) node("startStopServerButton")).getText()));
        // With nothing listening, the GET throws instead of answering.
        assertThrows(Exception.class, () -> Http.get(base + "test"));
        fire("startStopServerButton");
        assertEquals("Server is: running", call(() -> label("serverState").getText()));
        assertTrue(Http.get(base + "test").contains("reached via HTTP GET"));
    }

    @Test
    @Order(3)
    void smokeTestButtonLogsThatNoBrowserCouldOpen() throws Exception {
        // On the test display no system browser opens, so the press should end in a logged
        // failure. The log is passed as the message to show what was written instead.
        fire("smokeTestButton");
        assertTrue(log().contains("opening URL in system browser failed"), log());
    }

    @Test
    @Order(4)
    void relationshipProblemIsGeneratedOnlyWhenFullySpecified() throws Exception {
        // Only the first person is set, so generation is refused: no problem is added and the
        // abort is logged.
        choose("problemCategoryList", "Relationship");
        choose("firstPersonList", "mary");
        fire("generateButton");
        assertEquals(List.of(), problems());
        assertTrue(log().contains("insufficiently specified, generation aborted"), log());

        // Once the relationship and the second person are set too, the problem is added and
        // selected, and its description and stored answer "true" fill the labels.
        choose("relationshipList", "parent");
        choose("secondPersonList", "mia");
        fire("generateButton");
        int key = selectedKey();
        assertEquals(List.of(key + " (Relationship)"), problems());
        assertEquals("parent(mary, mia)", call(() -> label("problemDescription").getText()));
        assertEquals("true", call(() -> label("problemSolutionDescription").getText()));
        assertTrue(log().contains("new Problem " + key + " requested"));
    }

    @Test
    @Order(5)
    void sudokuProblemFillsBothGridsAndNeedsADifficulty() throws Exception {
        // No difficulty is chosen yet, so generate adds nothing.
        choose("problemCategoryList", "Sudoku");
        fire("generateButton");
        assertEquals(List.of(), problems());

        // The first sudoku stays shown under "(All)", also after the next change of the container.
        choose("sudokuDifficultyList", "easy");
        fire("generateButton");
        choose("problemCategoryList", "(All)");
        // Adds a third problem over HTTP while "(All)" is shown; one relationship, one sudoku and
        // this one make the three the await waits for.
        Http.get(base + "problem/wordfromdigit/new/");
        await(() -> combo("problemList").getItems().size() == 3);
        assertTrue(call(() -> node("sudokuProblemGrid").isVisible() && !node("problemDescription").isVisible()));
        choose("problemCategoryList", "Sudoku");

        for (String difficulty : List.of("easy", "medium", "hard")) {
            choose("sudokuDifficultyList", difficulty);
            fire("generateButton");
            int key = selectedKey();
            List<List<Integer>> sudoku = ((SudokuProblem) container.getProblemSolutionPairByKey(key).getProblem()).getSudoku();
            for (int row = 0; row < 9; row++) {
                for (int column = 0; column < 9; column++) {
                    int value = sudoku.get(row).get(column);
                    // A zero in the stored board is an empty cell and is shown as an empty label;
                    // any other value is shown as its digit.
                    String given = value == 0 ? "" : Integer.toString(value);
                    // Effectively final copies let the lambdas below capture the loop indices.
                    final int cellRow = row;
                    final int cellColumn = column;
                    assertEquals(given, call(() -> cell("sudokuProblemGrid", cellRow, cellColumn)));
                    assertFalse(call(() -> cell("sudokuSolutionGrid", cellRow, cellColumn)).isEmpty());
                }
            }
        }
        // One easy sudoku from before plus one for each of the three difficulties.
        assertEquals(4, problems().size());
        assertTrue(problems().stream().allMatch(item -> item.endsWith(" (Sudoku)")));
    }

    @Test
    @Order(6)
    void categoryFilterShowsTheChosenProblems() throws Exception {
        choose("problemCategoryList", "(All)");
        // Four sudokus, one relationship and one word-from-digit problem make six.
        assertEquals(6, problems().size());
        choose("problemCategoryList", "Relationship");
        assertEquals(1, problems().size());
    }

    @Test
    @Order(7)
    void postedSolutionSelectsTheProblemAndShowsTheResult() throws Exception {
        choose("problemCategoryList", "Sudoku");
        // The first listed sudoku's stored answer, posted unchanged, must be judged correct.
        int key = Integer.parseInt(problems().get(0).split(" ")[0]);
        String solution = container.getProblemSolutionPairByKey(key).solutionToString();
        ImageView solved = node("solvedImage");
        ImageView wrong = node("solvedIncorrectImage");
        // Both result images are loaded when the window is built, even while hidden.
        assertNotNull(solved.getImage());
        assertNotNull(wrong.getImage());

        // Switching away first makes it visible that a posted solution moves the window back to
        // the problem's category and selects the problem.
        choose("problemCategoryList", "Relationship");
        assertEquals("true", Http.post(base + "problem/sudoku", "{\"problemKey\":" + key + ",\"solution\":" + solution + "}"));
        await(() -> solved.isVisible());
        assertFalse(call(wrong::isVisible));
        assertEquals("Sudoku", call(() -> combo("problemCategoryList").getValue()));
        assertEquals(key, selectedKey());

        // A one-cell board is judged wrong, and the window swaps which image shows.
        assertEquals("false", Http.post(base + "problem/sudoku", "{\"problemKey\":" + key + ",\"solution\":[[1]]}"));
        await(() -> wrong.isVisible());
        assertFalse(call(solved::isVisible));
    }

    @Test
    @Order(8)
    void closingTheWindowStopsTheServer() throws Exception {
        // Fires the close request a click on the window's close control would send.
        run(() -> stage.fireEvent(new WindowEvent(stage, WindowEvent.WINDOW_CLOSE_REQUEST)));
        assertFalse(server.isRunning());
        assertFalse(call(stage::isShowing));
    }

    @Test
    @Order(9)
    void quitStopsTheServerAndEndsThePlatform() throws Exception {
        // The previous test left the server stopped, so it is started again to show that quitting
        // stops it.
        server.start();
        fire("quitButton");
        assertFalse(server.isRunning());
    }
}
