/*
 * A JavaFX controller for a problem provider and its server. It lists the current problems,
 * filters them by category, and shows relationship problems as text and sudokus as two 9x9 label
 * grids. It also generates new problems and starts or stops the server. The observers registered
 * in initialize receive model and server changes and post every control update to the JavaFX
 * thread through Platform.runLater. The shared state is the problemSolutionPairs snapshot and
 * selectedProblemCategory. filterProblemList reads both to rebuild the problem list and set
 * control visibility, and updateProblemLabels then displays the chosen pair. Log records reach
 * logTextArea through a handler added to Configuration.LOGGER.
 */
package ch.teltalia.pcp.prolog.java.problemprovider.gui;

import ch.teltalia.pcp.prolog.java.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.java.problemprovider.common.ConfigurationProperty;
import ch.teltalia.pcp.prolog.java.problemprovider.common.LoggerDisplay;
import ch.teltalia.pcp.prolog.java.problemprovider.common.LoggerDisplayLoggerHandler;
import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainerObserver;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainerSubject;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainerView;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship.RelationshipContainer;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship.RelationshipProblem;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship.RelationshipProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship.RelationshipSolution;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.relationship.RelationshipSolutionResult;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku.SudokuContainer;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku.SudokuProblem;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku.SudokuProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku.SudokuSolution;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.sudoku.SudokuSolutionResult;
import ch.teltalia.pcp.prolog.java.problemprovider.server.ProblemProviderServer;
import ch.teltalia.pcp.prolog.java.problemprovider.server.ProblemProviderServerObserver;
import ch.teltalia.pcp.prolog.java.problemprovider.server.ProblemProviderServerSubject;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.logging.Level;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.OverrunStyle;
import javafx.scene.control.TextArea;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;

/**
 * Main class for GUI visualization and interaction with the server.
 */
public final class ProblemProviderGuiController implements Initializable, LoggerDisplay {

    private final ProblemProviderServer problemProviderServer;
    private final ProblemProvider problemProvider;
    /**
     * Optional action, may be null; initialize starts it on a new plain thread once the controls
     * and observers are ready.
     */
    private final Runnable runAfterInitialization;
    private final ProblemProviderServerSubject problemProviderServerSubject;
    private final ProblemContainerSubject problemContainerSubject;
    
    @FXML
    private Label serverState;
    @FXML
    private Button quitButton;
    @FXML
    private TextArea logTextArea;
    @FXML
    private Button startStopServerButton;

    /**
     * Tab problemProvider
     */
    @FXML
    private Label problemDescription;
    @FXML
    private Label problemSolutionDescription;
    @FXML
    private ComboBox<String> problemList;
    @FXML
    private ComboBox<String> problemCategoryList;

    // Themed visibility
    // Relationship problem
    @FXML
    private Button generateButton;
    @FXML
    private ComboBox<String> firstPersonList;
    @FXML
    private ComboBox<String> relationshipList;
    @FXML
    private ComboBox<String> secondPersonList;

    // Selection smoke test
    @FXML
    private Button smokeTestButton;
    @FXML
    private Font font1;
    @FXML
    private Font font2;

    // Sudoku Problem
    @FXML
    private GridPane sudokuProblemGrid;
    @FXML
    private GridPane sudokuSolutionGrid;
    @FXML
    private ComboBox<String> sudokuDifficultyList;

    @FXML
    private ImageView solvedImage;
    @FXML
    private ImageView solvedIncorrectImage;

    /**
     * Category used by filterProblemList. The value "(All)" matches every problem type, while
     * "Relationship" and "Sudoku" also choose which input controls are shown. The category combo
     * box and the selectProblem observer callback set it.
     */
    private String selectedProblemCategory;


    /**
     * Snapshot of the provider's problems keyed by problem key, from which the problem list is
     * rebuilt. It starts as an empty TreeMap and is replaced wholesale by the map the model view
     * hands to the observer.
     */
    private Map<Integer, AbstractProblemSolutionPair> problemSolutionPairs;

    /**
     * Problem grid labels indexed [column][row], because initializeSudokuGrids adds
     * sudokuPos[i][j] to the GridPane at column i, row j; setSudokuGridValues therefore writes
     * [j][i] with j as the cell within a row.
     */
    private Label[][] sudokuPos;
    /**
     * Solution grid labels, same [column][row] layout as sudokuPos but separate Label instances,
     * since a JavaFX node can belong to only one parent.
     */
    private Label[][] sudokuSolvePos;


    /**
     * Constructor.
     *
     * @param problemContainerSubject subject that allows to Register ProblemContainerObservers
     * @param problemProviderServerSubject subject that allows to Register ProblemProviderServerObservers
     * @param problemProviderServer access to controlling the ProblemProviderServer
     * @param problemProvider access to controlling the ProblemProvider
     * @param runAfterInitialization action to be performed after initialization
     */
    ProblemProviderGuiController(final ProblemContainerSubject problemContainerSubject, final ProblemProviderServerSubject problemProviderServerSubject, final ProblemProviderServer problemProviderServer, final ProblemProvider problemProvider, final Runnable runAfterInitialization) {
        this.problemContainerSubject = problemContainerSubject;
        this.problemProviderServerSubject = problemProviderServerSubject;
        this.problemProviderServer = problemProviderServer;
        this.problemProvider = problemProvider;
        this.runAfterInitialization = runAfterInitialization;
        // The default category "(All)" lets the first filter pass list every problem type while
        // hiding the generate controls.
        this.selectedProblemCategory = "(All)";
        this.problemSolutionPairs = new TreeMap<>();
    }


    /**
     * Access problemProviderServer.
     * @return ProblemProviderServer instance
     */
    ProblemProviderServer getProblemProviderServer() {
        return problemProviderServer;
    }

    /**
     * Access problemProvider.
     * @return ProblemProvider instance
     */
    ProblemProvider getProblemProvider() {
        return problemProvider;
    }

    @Override
    public void initialize(final URL url, final ResourceBundle rb) {
        // Controls are hidden, built and filled before the observers are registered, so a callback
        // arriving right after registration finds the grid labels, images and dropdowns already in
        // place.
        initializeVisibilities();
        initializeSudokuGrids();
        initializeSolveImages();
        initializeDropdowns();

        // Observers connecting to Model Views
        problemContainerSubject.registerObserver(new ProblemContainerObserverHelper());
        problemProviderServerSubject.registerObserver(new ProblemProviderServerObserverHelper());

        // Attached after the observers so log output from here on also appears in logTextArea.
        attachLoggerDisplay();
        
        // Run an action, if any is specified
        if (runAfterInitialization != null) {
            // Runs on a separate plain thread, not the JavaFX thread, so initialize returns
            // without waiting for the action.
            new Thread(runAfterInitialization).start();
        }

        
    }

    /**
     * Initialize visibilities.
     */
    private void initializeVisibilities() {
        // Relationship problem
        generateButton.setVisible(false);
        firstPersonList.setVisible(false);
        secondPersonList.setVisible(false);
        relationshipList.setVisible(false);
        // Sudoku problem
        sudokuDifficultyList.setVisible(false);
        sudokuProblemGrid.setVisible(false);
        sudokuSolutionGrid.setVisible(false);
        problemDescription.setVisible(false);
        problemSolutionDescription.setVisible(false);

        // Hide images
        hideSolveImages();

    }

    /**
     * Initialize Sudoku grids.
     */
    private void initializeSudokuGrids() {
        // Each grid gets 81 labels created once here; later updates only change their text and
        // color, never the grid structure.
        sudokuPos = new Label[9][9];
        sudokuSolvePos = new Label[9][9];
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                sudokuPos[i][j] = buildSudokuGridLabel();
                sudokuProblemGrid.add(sudokuPos[i][j], i, j);
                sudokuSolvePos[i][j] = buildSudokuGridLabel();
                sudokuSolutionGrid.add(sudokuSolvePos[i][j], i, j);
            }
        }
    }

    /**
     * Initialize dropdowns.
     */
    private void initializeDropdowns() {
        // Both person combo boxes get the same list, so any ordered pair of persons can be chosen
        // for a relationship question.
        for (String p : RelationshipContainer.getPersons()) {
            firstPersonList.getItems().add(p);
            secondPersonList.getItems().add(p);
        }
        for (String r : RelationshipContainer.getRelationships()) {
            relationshipList.getItems().add(r);
        }
        // These three strings must match the case labels of the switch in
        // handleGenerateButtonAction, or generation is aborted through its default branch.
        sudokuDifficultyList.getItems().add("easy");
        sudokuDifficultyList.getItems().add("medium");
        sudokuDifficultyList.getItems().add("hard");
    }

    /**
     * Initialize images.
     */
    private void initializeSolveImages() {
        // Both images are loaded from the classpath root through the thread's context class
        // loader; they stay hidden until setSolved shows one of them.
        solvedImage.setImage(new Image(Thread.currentThread().getContextClassLoader().getResourceAsStream("green.png")));
        solvedIncorrectImage.setImage(new Image(Thread.currentThread().getContextClassLoader().getResourceAsStream("red.png")));
    }

    private Label buildSudokuGridLabel() {
        // Min, preferred and max sizes are all fixed at 20, so every cell keeps the same 20x20
        // size whether it holds a digit or is empty. CLIP cuts oversized text instead of showing
        // an ellipsis.
        final Font font = new Font("Courier New Bold", 12);
        final Label l = new Label("");
        l.setAlignment(Pos.CENTER);
        l.setFont(font);
        l.setMaxHeight(20);
        l.setMaxWidth(20);
        l.setMinHeight(20);
        l.setMinWidth(20);
        l.setPrefHeight(20);
        l.setPrefWidth(20);
        l.setTextOverrun(OverrunStyle.CLIP);
        return l;
    }

    /**
     * Display the server state.
     */
    private void setServerStateDisplay() {
        // Reached both from the start/stop handler and from the server observer. isRunning is read
        // once, and the button text and state label are both set from that single reading.
        synchronized (startStopServerButton) {
            if (this.getProblemProviderServer().isRunning()) {
                this.startStopServerButton.setText("Stop Server");
                this.serverState.setText("Server is: running");
            } else {
                this.startStopServerButton.setText("Start Server");
                this.serverState.setText("Server is: stopped");
            }
        }
    }

    /**
     * Establishes log display.
     */
    private void attachLoggerDisplay() {
        // The handler forwards each record of Configuration.LOGGER to this controller's log
        // method; initialize adds it once, and another call would add a second handler and show
        // every message twice.
        final LoggerDisplayLoggerHandler logHandler = new LoggerDisplayLoggerHandler();
        logHandler.addLoggerDisplay(this);
        Configuration.LOGGER.addHandler(logHandler);
    }    

    @FXML
    private void handleProblemListAction(final ActionEvent event) {
        this.hideSolveImages();
        // The selected item can be null, for example when the list has no selection, and
        // updateProblemLabels handles null by hiding the description labels.
        final String item = (String)  ((ComboBox) event.getSource()).getSelectionModel().getSelectedItem();
        updateProblemLabels(item);
    }

    /**
     * Shows or hides the solve result images.
     *
     * @param solved whether the "solved correctly" image is visible
     * @param solvedIncorrect whether the "solved incorrectly" image is visible
     */
    private void setSolveImagesVisibility(final boolean solved, final boolean solvedIncorrect) {
        solvedImage.setVisible(solved);
        solvedIncorrectImage.setVisible(solvedIncorrect);
    }

    /**
     * Shows the pair named by a list entry of the form "<key> (<type>)". Relationship pairs are
     * shown as text and sudoku pairs in the grids; a null item or unknown key hides the
     * descriptions.
     */
    private void updateProblemLabels(final String item) {
        if (item == null) {
            problemDescription.setVisible(false);
            problemSolutionDescription.setVisible(false);
            return;
        } 
        // The key is the first space-separated token, e.g. "7 (Sudoku)" splits to ["7",
        // "(Sudoku)"] and gives key 7; a first token that is not a number makes Integer.valueOf
        // throw NumberFormatException.
        final String[] split = item.split(" ");
        final Integer selectedProblem = Integer.valueOf(split[0]);
        // The lookup goes to the provider, not to the local snapshot, so it reflects the
        // provider's current state.
        AbstractProblemSolutionPair problemSolutionPair = this.getProblemProvider().getProblemSolutionPairByKey(selectedProblem);
        if (problemSolutionPair == null) {
            problemDescription.setVisible(false);
            problemSolutionDescription.setVisible(false);
            sudokuProblemGrid.setVisible(false);
            sudokuSolutionGrid.setVisible(false);
        } else if (problemSolutionPair.getProblem().getProblemType().equals("Relationship")) {
            problemDescription.setVisible(true);
            problemSolutionDescription.setVisible(true);
            problemDescription.setText(problemSolutionPair.problemToString());
            problemSolutionDescription.setText(problemSolutionPair.solutionToString());
            sudokuProblemGrid.setVisible(false);
            sudokuSolutionGrid.setVisible(false);
        } else if (problemSolutionPair.getProblem().getProblemType().equals("Sudoku")) {
            problemDescription.setVisible(false);
            problemSolutionDescription.setVisible(false);
            // The grids are filled before they are made visible, so old values are never shown for
            // the newly selected sudoku.
            setSudokuGridValues((SudokuProblemSolutionPair) problemSolutionPair);
            sudokuProblemGrid.setVisible(true);
            sudokuSolutionGrid.setVisible(true);
        }
    }

    @FXML
    private void handleQuitButtonAction(final ActionEvent event) {
        // The server is stopped before Platform.exit ends the JavaFX runtime.
        this.getProblemProviderServer().stop();
        Platform.exit();
    }

    @FXML
    private void handleStartStopServerButtonAction(final ActionEvent event) {
        this.hideSolveImages();
        // Toggles according to the current running state, then refreshes the button text and state
        // label from a fresh isRunning reading.
        if (this.getProblemProviderServer().isRunning()) {
            this.getProblemProviderServer().stop();
        } else {
            this.getProblemProviderServer().start();
        }
        this.setServerStateDisplay();
    }

    @Override
    public void log(final String logMessage) {
        // The logger handler may call this from any thread, so the append is deferred to the
        // JavaFX thread; messages are appended exactly as given, with no separator added here.
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                synchronized (logTextArea) {
                    logTextArea.appendText(logMessage);
                }
            }
        });
    }

    @FXML
    private void handleProblemCategoryListAction(final ActionEvent event) {
        synchronized (this) {
            this.hideSolveImages();
            // The category is stored first, because filterProblemList reads it both to select list
            // entries and to choose which controls are visible.
            this.selectedProblemCategory = (String) ((ComboBox) event.getSource()).getSelectionModel().getSelectedItem();
            this.filterProblemList();
        }
    }

    private void filterProblemList() {
        synchronized (this) {
            // The shown value is remembered before clearing, which can drop the selection but not
            // the value, and restored only if the same text survives the filter. Otherwise the
            // list is left without a selection and the labels are not refreshed.
            final String selectedItem = this.problemList.getValue();
            problemList.getItems().clear();
            // Each entry is built as key plus type in parentheses, e.g. key 12 of type Sudoku
            // gives "12 (Sudoku)", the exact format updateProblemLabels parses.
            for (Map.Entry<Integer, AbstractProblemSolutionPair> problemSolutionPair : problemSolutionPairs.entrySet()) {
                final String problemtype = problemSolutionPair.getValue().getProblem().getProblemType();
                // "(All)" passes every pair; otherwise the problem type must equal the category
                // string exactly.
                if ("(All)".equals(selectedProblemCategory) || problemtype.equals(selectedProblemCategory)) {
                    this.problemList.getItems().add(problemSolutionPair.getKey() + " (" + problemtype + ")");
                }
            }
            // Relationship shows the person and relationship inputs with the text labels. Sudoku
            // shows the difficulty list and both grids. "(All)" shows only the text labels, and
            // any other category hides all of these.
            if ("Relationship".equals(this.selectedProblemCategory)) {
                generateButton.setVisible(true);
                firstPersonList.setVisible(true);
                secondPersonList.setVisible(true);
                relationshipList.setVisible(true);
                problemDescription.setVisible(true);
                problemSolutionDescription.setVisible(true);
                sudokuDifficultyList.setVisible(false);
                sudokuProblemGrid.setVisible(false);
                sudokuSolutionGrid.setVisible(false);
            } else if ("Sudoku".equals(this.selectedProblemCategory)) {
                generateButton.setVisible(true);
                firstPersonList.setVisible(false);
                secondPersonList.setVisible(false);
                relationshipList.setVisible(false);
                problemDescription.setVisible(false);
                problemSolutionDescription.setVisible(false);
                sudokuDifficultyList.setVisible(true);
                sudokuProblemGrid.setVisible(true);
                sudokuSolutionGrid.setVisible(true);
            } else if ("(All)".equals(this.selectedProblemCategory)) {
                generateButton.setVisible(false);
                firstPersonList.setVisible(false);
                secondPersonList.setVisible(false);
                relationshipList.setVisible(false);
                problemDescription.setVisible(true);
                problemSolutionDescription.setVisible(true);
                sudokuDifficultyList.setVisible(false);
                sudokuProblemGrid.setVisible(false);
                sudokuSolutionGrid.setVisible(false);
            } else {
                generateButton.setVisible(false);
                firstPersonList.setVisible(false);
                secondPersonList.setVisible(false);
                relationshipList.setVisible(false);
                problemDescription.setVisible(false);
                problemSolutionDescription.setVisible(false);
                sudokuDifficultyList.setVisible(false);
                sudokuProblemGrid.setVisible(false);
                sudokuSolutionGrid.setVisible(false);
            }
            // Restored after the category's controls are set, so the restored problem's own
            // labels or grids are the ones shown.
            if (this.problemList.getItems().contains(selectedItem)) {
                this.problemList.setValue(selectedItem);
                this.updateProblemLabels(selectedItem);
            }
        }
    }

    @FXML
    private void handleRelationshipListAction(final ActionEvent event) {
        this.hideSolveImages();
    }

    @FXML
    private void handleGenerateButtonAction(final ActionEvent event) {
        this.hideSolveImages();
        // Only the Relationship and Sudoku categories create a problem; under any other category
        // the click just hides the result images.
        if ("Relationship".equals(this.selectedProblemCategory)) {
            final RelationshipProblem newProblem = new RelationshipProblem();
            newProblem.setFirstPerson(this.firstPersonList.getSelectionModel().getSelectedItem());
            newProblem.setSecondPerson(this.secondPersonList.getSelectionModel().getSelectedItem());
            newProblem.setRelationship(this.relationshipList.getSelectionModel().getSelectedItem());
            // If any of the three combo boxes has no selection, nothing is added and only an info
            // message is logged.
            if (newProblem.getFirstPerson() == null || newProblem.getSecondPerson() == null || newProblem.getRelationship() == null) {
                Configuration.LOGGER.log(Level.INFO, "new Problem requested, but insufficiently specified, generation aborted");
                return;
            }
            final Solution solution = new RelationshipSolution();
            // The expected answer is computed up front from RelationshipContainer.isSolution for
            // the chosen persons and relationship and stored as the string "true" or "false".
            final RelationshipSolutionResult relationshipSolutionResult = new RelationshipSolutionResult(RelationshipContainer.isSolution(newProblem.getFirstPerson(), newProblem.getSecondPerson(), newProblem.getRelationship(), true) ? "true" : "false");
            solution.setResult(relationshipSolutionResult);
            final AbstractProblemSolutionPair pair = new RelationshipProblemSolutionPair(newProblem, solution);
            // The provider assigns the key on adding, and the key is then copied onto both problem
            // and solution so all three share it.
            final Integer problemKey = this.problemProvider.addProblem(pair);
            newProblem.setProblemKey(problemKey);
            solution.setProblemKey(problemKey);
            Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", newProblem.getProblemKey());
            // Built in the same "key (type)" format as the list entries, so the new problem is
            // displayed right away through updateProblemLabels.
            final String selectedProblem = pair.getProblemKey() + " (" + pair.getProblem().getProblemType() + ")";
            this.problemList.setValue(selectedProblem);
            this.updateProblemLabels(selectedProblem);
        } else if ("Sudoku".equals(this.selectedProblemCategory)) {
            final SudokuProblem newProblem = new SudokuProblem();
            // nextInt(4) yields 0 to 3, and the same index picks both puzzle and solution so they
            // match; e.g. 2 with "easy" gives getEasySudoku(2) and getEasySudokuSolution(2).
            final int sudokuProblemIndex = new Random().nextInt(4);
            SudokuSolutionResult sudokuSolutionResult;
            final String difficulty = this.sudokuDifficultyList.getSelectionModel().getSelectedItem();
            // Checked before the switch because switching on a null String throws
            // NullPointerException.
            if (difficulty == null) {
                Configuration.LOGGER.log(Level.INFO, "new Problem requested, but insufficiently specified, generation aborted");
                return;
            }
            switch (difficulty) {
                case "easy":
                    newProblem.setSudoku(SudokuContainer.getEasySudoku(sudokuProblemIndex));
                    sudokuSolutionResult = new SudokuSolutionResult(SudokuContainer.getEasySudokuSolution(sudokuProblemIndex));
                    break;
                case "medium":
                    newProblem.setSudoku(SudokuContainer.getMediumSudoku(sudokuProblemIndex));
                    sudokuSolutionResult = new SudokuSolutionResult(SudokuContainer.getMediumSudokuSolution(sudokuProblemIndex));
                    break;
                case "hard":
                    newProblem.setSudoku(SudokuContainer.getHardSudoku(sudokuProblemIndex));
                    sudokuSolutionResult = new SudokuSolutionResult(SudokuContainer.getHardSudokuSolution(sudokuProblemIndex));
                    break;
                // Only reached if the difficulty list holds a value other than the three added in
                // initializeDropdowns.
                default:
                    Configuration.LOGGER.log(Level.INFO, "new Problem requested, but insufficiently specified, generation aborted");
                    return;
            }
            final Solution solution = new SudokuSolution();
            solution.setResult(sudokuSolutionResult);
            final AbstractProblemSolutionPair pair = new SudokuProblemSolutionPair(newProblem, solution);
            final Integer problemKey = this.problemProvider.addProblem(pair);
            newProblem.setProblemKey(problemKey);
            solution.setProblemKey(problemKey);
            Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", newProblem.getProblemKey());
            final String selectedProblem = pair.getProblemKey() + " (" + pair.getProblem().getProblemType() + ")";
            this.problemList.setValue(selectedProblem);
            this.updateProblemLabels(selectedProblem);
        }
    }

    @FXML
    private void handleFirstPersonListAction(final ActionEvent event) {
        this.hideSolveImages();
    }

    @FXML
    private void handleSecondPersonListAction(final ActionEvent event) {
        this.hideSolveImages();
    }

    @FXML
    private void handleSmokeTestButtonAction(final ActionEvent event) {
        this.hideSolveImages();
        try {
            // The browser target is the configured base URI with "test" appended; Desktop.browse
            // opens it in the system browser.
            Desktop.getDesktop().browse(new URI(Configuration.getProperty(ConfigurationProperty.BASI_URI) + "test"));
        } catch (IOException | UnsupportedOperationException ex) {
            Configuration.LOGGER.log(Level.SEVERE, "opening URL in system browser failed: " + ex.getMessage());
        } catch (URISyntaxException ex) {
            Configuration.LOGGER.log(Level.SEVERE, "opening URL in system browser failed: " + ex.getMessage());
        }
    }

    @FXML
    private void handleSudokuDifficultyListAction(final ActionEvent event) {
        this.hideSolveImages();
    }

    @SuppressWarnings("unchecked")
    private void setSudokuGridValues(final SudokuProblemSolutionPair sudokuProblemSolutionPair) {
        // i counts rows (outer list) and j cells within a row (inner list); labels are addressed
        // [j][i] to match the [column][row] layout.
        int i = 0;
        int j = 0;
        // First pass clears both grids, resets solution text to black and copies each given digit
        // into both grids; 0 marks an empty cell and leaves both labels blank.
        for (List<Integer> y : ((SudokuProblem) sudokuProblemSolutionPair.getProblem()).getSudoku()) {
            j = 0;
            for (Integer x : y) {
                sudokuPos[j][i].setText("");
                sudokuSolvePos[j][i].setTextFill(Color.web("#000000"));
                sudokuSolvePos[j][i].setText("");
                if (x != 0) {
                    sudokuPos[j][i].setText(x.toString());
                    sudokuSolvePos[j][i].setText(x.toString());
                }
                j++;
            }
            i++;
        }
        i = 0;
        j = 0;
        // Second pass writes the solution, coloring red only those cells whose text differs from
        // the given. For example, a given 5 with solution 5 stays black, while an empty cell with
        // solution 3 becomes a red "3".
        for (List<Integer> y : (List<List<Integer>>) ((SudokuSolution) sudokuProblemSolutionPair.getSolution()).getResult().getResult()) {
            j = 0;
            for (Integer x : y) {
                if (!sudokuSolvePos[j][i].getText().equals(x.toString())) {
                    sudokuSolvePos[j][i].setText(x.toString());
                    sudokuSolvePos[j][i].setTextFill(Color.web("#ff0000"));
                }
                j++;
            }
            i++;
        }
    }

    /**
     * Each user action calls this, so an earlier solved or incorrect indicator does not stay
     * visible after the user changes something.
     */
    private void hideSolveImages() {
        this.setSolveImagesVisibility(false, false);
    }

    /**
     * Helper class to observe the ProblemContainer ModelView.
     */
    private class ProblemContainerObserverHelper implements ProblemContainerObserver {

        /**
         * Categories are loaded only on the first update; later updates refresh the problems but
         * keep the category list as first built.
         */
        private boolean initialized;

        @Override
        public void update(final ProblemContainerView modelView) {
            Platform.runLater(new Runnable() {
                @SuppressWarnings("synthetic-access")
                @Override
                public void run() {
                    synchronized (this) {
                        // The snapshot is replaced first so the filter rebuilds the list from the
                        // new problems under the current category.
                        problemSolutionPairs = modelView.getProblemSolutionPairs();
                        filterProblemList();
                        if (!initialized) {
                            problemCategoryList.getItems().clear();
                            // The TreeSet sorts the category names alphabetically and drops
                            // duplicates before they fill the combo box.
                            final SortedSet<String> sortedProblemCategories = new TreeSet<>(modelView.getProblemCategories());
                            problemCategoryList.getItems().addAll(sortedProblemCategories);
                            initialized = true;
                        }                      
                    }
                }
            });
        }

        @Override
        public void setSolved(final boolean solved) {
            Platform.runLater(new Runnable() {
                @SuppressWarnings("synthetic-access")
                @Override
                public void run() {
                    synchronized (this) {
                        // Shows exactly one of the two images: green when solved is true, red
                        // otherwise.
                        setSolveImagesVisibility(solved, !solved);
                    }
                }
            });
        }

        @Override
        public void selectProblem(final ProblemContainerView modelView, final Integer selectedProblem) {
            // Selecting a problem from the model also switches the category to that problem's
            // type, so its entry is present after filtering.
            Platform.runLater(new Runnable() {
                @SuppressWarnings("synthetic-access")
                @Override
                public void run() {
                    synchronized (this) {
                        problemSolutionPairs = modelView.getProblemSolutionPairs();
                        final AbstractProblemSolutionPair problemSolutionPair = problemSolutionPairs.get(selectedProblem);
                        final String selectedProblemText = problemSolutionPair.getProblemKey() + " (" + problemSolutionPair.getProblem().getProblemType() + ")";
                        final String problemCategory = problemSolutionPair.getProblem().getProblemType();
                        problemCategoryList.setValue(problemCategory);
                        // Set directly rather than through the combo box handler, so
                        // filterProblemList uses the new category in this same run.
                        selectedProblemCategory = problemCategory;
                        filterProblemList();
                        // The entry is selected only if the rebuilt list contains it, and then its
                        // labels or grids are shown.
                        if (problemList.getItems().contains(selectedProblemText)) {
                            problemList.setValue(selectedProblemText);
                            updateProblemLabels(selectedProblemText);
                        }
                    }
                }
            });            
        }

    }

    /**
     * Helper class to observe the ProblemProviderServer ModelView.
     */
    private class ProblemProviderServerObserverHelper implements ProblemProviderServerObserver {
        @Override
        public void update() {
            // Server state changes may be reported from any thread, so the display refresh is
            // posted to the JavaFX thread.
            Platform.runLater(new Runnable() {
                @SuppressWarnings("synthetic-access")
                @Override
                public void run() {
                    setServerStateDisplay();
                }
            });
        }
    }

}
