/*
 * Connects the JavaFX screen to the problem provider and its server. The FXML loader injects the
 * @FXML fields and then calls initialize, which prepares the widgets, registers two observers,
 * attaches a log handler and finally starts the optional startup task on its own thread. Observer
 * callbacks and log messages can arrive from other threads, so they are passed to the FX thread
 * with Platform.runLater. There they replace the shared problemSolutionPairs map and the
 * selectedProblemCategory, and filterProblemList rebuilds the problem list from them. List entries
 * have the form "key (type)", and updateProblemLabels parses the key back out to show a
 * relationship text or the two Sudoku grids; the generate button adds new pairs to the provider
 * and selects them the same way.
 */
package ch.teltalia.pcp.prolog.problemprovider.gui;

import ch.teltalia.pcp.prolog.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.problemprovider.common.ConfigurationProperty;
import ch.teltalia.pcp.prolog.problemprovider.common.LoggerDisplay;
import ch.teltalia.pcp.prolog.problemprovider.common.LoggerDisplayLoggerHandler;
import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemContainerObserver;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemContainerSubject;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemContainerView;
import ch.teltalia.pcp.prolog.problemprovider.core.model.ProblemProvider;
import ch.teltalia.pcp.prolog.problemprovider.problems.relationship.RelationshipContainer;
import ch.teltalia.pcp.prolog.problemprovider.problems.relationship.RelationshipProblem;
import ch.teltalia.pcp.prolog.problemprovider.problems.relationship.RelationshipProblemSolutionPair;
import ch.teltalia.pcp.prolog.problemprovider.problems.relationship.RelationshipSolution;
import ch.teltalia.pcp.prolog.problemprovider.problems.relationship.RelationshipSolutionResult;
import ch.teltalia.pcp.prolog.problemprovider.problems.sudoku.SudokuContainer;
import ch.teltalia.pcp.prolog.problemprovider.problems.sudoku.SudokuProblem;
import ch.teltalia.pcp.prolog.problemprovider.problems.sudoku.SudokuProblemSolutionPair;
import ch.teltalia.pcp.prolog.problemprovider.problems.sudoku.SudokuSolution;
import ch.teltalia.pcp.prolog.problemprovider.problems.sudoku.SudokuSolutionResult;
import ch.teltalia.pcp.prolog.problemprovider.server.ProblemProviderServer;
import ch.teltalia.pcp.prolog.problemprovider.server.ProblemProviderServerObserver;
import ch.teltalia.pcp.prolog.problemprovider.server.ProblemProviderServerSubject;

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
 * Implements LoggerDisplay so that records written to Configuration.LOGGER reach logTextArea
 * through the handler added in attachLoggerDisplay.
 */
public final class ProblemProviderGuiController implements Initializable, LoggerDisplay {
    /**
     * Holds entries of the form "key (type)", such as "17 (Sudoku)"; updateProblemLabels needs the
     * text before the first space to be the integer key.
     */
    @FXML private ComboBox<String> problemList;
    private final ProblemProviderServer problemProviderServer;
    private final ProblemContainerSubject problemContainerSubject;
    @FXML private Button quitButton;
    @FXML private Button startStopServerButton;
    @FXML private TextArea logTextArea;
    @FXML private Label problemDescription;
    @FXML private Label problemSolutionDescription;
    @FXML private Label serverState;
    private final ProblemProvider problemProvider;
    @FXML private Font font1;
    private final Runnable runAfterInitialization;
    private final ProblemProviderServerSubject problemProviderServerSubject;
    @FXML private Font font2;
    @FXML private ComboBox<String> problemCategoryList;
    /**
     * Either "(All)", a problem type taken from the category dropdown or from selectProblem, or
     * null if the dropdown has no selection; filterProblemList and handleGenerateButtonAction both
     * branch on this value.
     */
    private String selectedProblemCategory;
    /**
     * Keyed by problem key and replaced as a whole by the container observer with the view's map,
     * so the list order after that comes from the view's map and not from this TreeMap.
     */
    private Map<Integer, AbstractProblemSolutionPair> problemSolutionPairs;
    @FXML private ComboBox<String> firstPersonList;
    @FXML private ComboBox<String> relationshipList;
    @FXML private ComboBox<String> secondPersonList;
    @FXML private Button generateButton;
    @FXML private Button smokeTestButton;
    @FXML private GridPane sudokuProblemGrid;
    @FXML private GridPane sudokuSolutionGrid;
    @FXML private ComboBox<String> sudokuDifficultyList;
    @FXML private ImageView solvedImage;
    @FXML private ImageView solvedIncorrectImage;
    /**
     * Both arrays are indexed [column][row], matching the column-then-row arguments of
     * GridPane.add, so sudokuPos[x][y] is column x of row y.
     */
    private Label[][] sudokuPos;
    private Label[][] sudokuSolvePos;
    
    ProblemProviderGuiController(ProblemContainerSubject problemContainerSubject,
                                 ProblemProviderServerSubject problemProviderServerSubject,
                                 ProblemProviderServer problemProviderServer,
                                 ProblemProvider problemProvider,
                                 Runnable runAfterInitialization) {
        this.problemContainerSubject = problemContainerSubject;
        this.problemProviderServerSubject = problemProviderServerSubject;
        this.problemProviderServer = problemProviderServer;
        this.problemProvider = problemProvider;
        this.runAfterInitialization = runAfterInitialization;
        // Starts with every problem type shown, matching the "(All)" branch of filterProblemList.
        this.selectedProblemCategory = "(All)";
        // Empty until the first observer update, so a filter before then yields an empty problem
        // list.
        this.problemSolutionPairs = new TreeMap<>();
    }

    ProblemProviderServer getProblemProviderServer() {
        return problemProviderServer;
    }

    ProblemProvider getProblemProvider() {
        return problemProvider;
    }
    
    /**
     * Makes all preconfigurations and sets up observer
     * @param url not used, but mandatory in this class
     * @param resourceBundle not used, but mandatory in this class
     */
    @Override
    public void initialize(URL url, ResourceBundle resourceBundle) {
        // Widgets are prepared before the observers are registered, so any later callback already
        // finds the grids, images and dropdowns set up.
        initializeVisibilities();
        initializeSudokuGrids();
        initializeSolveImages();
        initializeDropdowns();
        
        problemContainerSubject.registerObserver(new ProblemContainerObserverHelper());
        problemProviderServerSubject.registerObserver(new ProblemProviderServerObserverHelper());
        
        attachLoggerDisplay();
        
        // A null task means nothing is started; a given task runs on a new plain thread, not the
        // FX thread, so any UI work it does must go through Platform.runLater.
        if (runAfterInitialization != null) {
            new Thread(runAfterInitialization).start();
        }
    }

    /**
     * Prepares all problem specification dropdowns
     */
    private void initializeDropdowns() {
        // Both person dropdowns get the same persons in the same order.
        for (String person : RelationshipContainer.getPersons()) {
                firstPersonList.getItems().add(person);
                secondPersonList.getItems().add(person);
            }

        for (String relationship : RelationshipContainer.getRelationships()) {
                relationshipList.getItems().add(relationship);
            }
        
        // These three strings must match the switch cases in handleGenerateButtonAction, which
        // aborts generation for any other value.
        sudokuDifficultyList.getItems().add("easy");
        sudokuDifficultyList.getItems().add("medium");
        sudokuDifficultyList.getItems().add("hard");
    }

    /**
     * Prepares the Sudoku problem and solution grids
     */
    private void initializeSudokuGrids() {
        // Fixed at 9 by 9 cells; setSudokuGridValues indexes these arrays directly, so a Sudoku
        // with larger rows would go out of bounds.
        sudokuPos = new Label[9][9];
        sudokuSolvePos = new Label[9][9];
            
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                sudokuPos[x][y] = buildSudokuGridLabel();
                // Each cell gets its own label in both grids, so problem and solution texts and
                // colours are changed independently.
                sudokuProblemGrid.add(sudokuPos[x][y], x, y);
                
                sudokuSolvePos[x][y] = buildSudokuGridLabel();
                sudokuSolutionGrid.add(sudokuSolvePos[x][y], x, y);
            }
        }
    }
    
    private void initializeVisibilities() {
        // Category-specific controls stay hidden until filterProblemList picks a category.
        generateButton.setVisible(false);
        firstPersonList.setVisible(false);
        secondPersonList.setVisible(false);
        relationshipList.setVisible(false);
        sudokuDifficultyList.setVisible(false);
        sudokuProblemGrid.setVisible(false);
        sudokuSolutionGrid.setVisible(false);
        problemDescription.setVisible(false);
        problemSolutionDescription.setVisible(false);
        
        hideSolveImages();
    }

    /**
     * Prepares the solved images
     */
    private void initializeSolveImages() {
        // Both images are read from the classpath through the context class loader of the thread
        // running initialize.
        solvedImage.setImage(new Image(Thread.currentThread().getContextClassLoader().getResourceAsStream("green.png")));
        solvedIncorrectImage.setImage(new Image(Thread.currentThread().getContextClassLoader().getResourceAsStream("red.png")));
    }

    /**
     * Generates a Sudoku field
     */
    private Label buildSudokuGridLabel() {
        // Every cell is pinned to 20 by 20 pixels with a clipped overrun, so longer text is cut
        // off instead of resizing the grid or showing an ellipsis.
        Font f = new Font("Courier New Bold", 12);
        Label l = new Label("");
        l.setAlignment(Pos.CENTER);
        l.setFont(f);
        l.setMaxHeight(20);
        l.setMaxWidth(20);
        l.setMinHeight(20);
        l.setMinWidth(20);
        l.setPrefHeight(20);
        l.setPrefWidth(20);
        l.setTextOverrun(OverrunStyle.CLIP);

        return l;
    }
    
    private void setServerStateDisplay() {
        // Texts follow isRunning at the moment of the call, so calling this right after start or
        // stop shows the new state.
        synchronized(startStopServerButton) {
            if (getProblemProviderServer().isRunning()) {
                startStopServerButton.setText("Stop Server");
                serverState.setText("Server is: running");
            } else {
                startStopServerButton.setText("Start Server");
                serverState.setText("Server is: stopped");
            }
        }
    }
    
    /**
     * Attaches the display logger
     */
    private void attachLoggerDisplay() {
        // The handler forwards each log record to log, which appends it to logTextArea.
        LoggerDisplayLoggerHandler logHandler = new LoggerDisplayLoggerHandler();
        logHandler.addLoggerDisplay(this);
        Configuration.LOGGER.addHandler(logHandler);
    }

    /**
     * 
     * When the user selects an problem
     */
    @FXML
    private void handleProblemListAction(ActionEvent event) {
        hideSolveImages();
        
        // The selected item is null when nothing is selected, for example right after the list is
        // cleared; updateProblemLabels handles that case.
        String item = (String)((ComboBox)event.getSource()).getSelectionModel().getSelectedItem();
        updateProblemLabels(item);
    }

    private void setSolveImagesVisibility(boolean correctImage, boolean incorrectImage) {
        solvedImage.setVisible(correctImage);
        solvedIncorrectImage.setVisible(incorrectImage);
    }

    /**
     * Updates the shown problem labels
     * @param item the selected problem list entry
     */
    private void updateProblemLabels(String item) {
        // Without a selection both text labels are hidden, while the Sudoku grids keep their
        // current visibility.
        if (item == null) {
            problemDescription.setVisible(false);
            problemSolutionDescription.setVisible(false);
            return;
        }
        
        // For "17 (Sudoku)" the split gives "17" and "(Sudoku)", so the key is 17; an entry that
        // does not start with a decimal number makes Integer.valueOf throw NumberFormatException.
        String[] split = item.split(" ");
        Integer selectedProblem = Integer.valueOf(split[0]);
        // The pair is looked up in the provider, not in the local problemSolutionPairs map.
        AbstractProblemSolutionPair problemSolutionPair = getProblemProvider().getProblemSolutionPairByKey(selectedProblem);

        // An unknown key hides both the text labels and the grids.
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
            // Grid texts are filled before the grids are made visible.
            setSudokuGridValues((SudokuProblemSolutionPair) problemSolutionPair);
            sudokuProblemGrid.setVisible(true);
            sudokuSolutionGrid.setVisible(true);
        }
    }

    /**
     * When user clicks the quit button
     * Then server is stopped
     * And application stops
     */
    @FXML
    private void handleQuitButtonAction(ActionEvent event) {
        // Stops the server first, then ends the JavaFX application.
        getProblemProviderServer().stop();
        Platform.exit();
    }

    /**
     * When the user clicks the startStopServer button
     * If server is not running, server is started
     * And starts running
     * Otherwise server is stopped
     * And stops running
     */
    @FXML
    private void handleStartStopServerButtonAction(ActionEvent event) {
        hideSolveImages();
        
        // Toggles from the current state: a running server is stopped, a stopped one is started.
        if (getProblemProviderServer().isRunning()) {
            getProblemProviderServer().stop();
        } else {
            getProblemProviderServer().start();
        }
        
        // Refreshes the button and label straight away; the server observer may refresh them again
        // later.
        this.setServerStateDisplay();
    }

    /**
     * Logs the input
     * @param logMessage the message
     */
    @Override
    public void log(final String logMessage) {
        // log can be called from any thread, so the append is queued on the FX thread; the message
        // is appended exactly as given, with no newline added.
        Platform.runLater(new Runnable() {
            @Override
            public void run() {
                synchronized(logTextArea) {
                    logTextArea.appendText(logMessage); 
                }
            }
        });
    }

    /**
     * When we click on a problem category
     */
    @FXML
    private void handleProblemCategoryListAction(ActionEvent event) {
        synchronized(this) {
            hideSolveImages();
            
            // A null selection falls into the last branch of filterProblemList, which hides every
            // category control.
            selectedProblemCategory = (String)((ComboBox)event.getSource()).getSelectionModel().getSelectedItem();

            filterProblemList();
        }
    }

    /**
     * Shows the problems of a given category
     */
    private void filterProblemList() {
        synchronized(this) {
            // The shown value is read before the items are cleared, so it can be restored
            // afterwards. Clearing can drop the selection model's item, but not the value.
            String selectedItem = problemList.getValue();

            // The list is rebuilt from problemSolutionPairs every time, so entries not in the
            // current map disappear.
            problemList.getItems().clear();

            for (Map.Entry<Integer, AbstractProblemSolutionPair> problemSolutionPair : problemSolutionPairs.entrySet()) {
                String problemtype = problemSolutionPair.getValue().getProblem().getProblemType();

                // "(All)" accepts every type; any other category must equal the problem type
                // exactly.
                if ("(All)".equals(selectedProblemCategory)
                        || problemtype.equals(selectedProblemCategory)) {
                    // Uses the same "key (type)" format that updateProblemLabels parses and that
                    // the generate and selectProblem code build.
                    problemList.getItems().add(problemSolutionPair.getKey() + " (" + problemtype + ")");
                }
            }

            // Relationship shows both person lists, the relationship list and the generate button,
            // plus the text labels for the chosen problem.
            if ("Relationship".equals(selectedProblemCategory)) {
                generateButton.setVisible(true);
                firstPersonList.setVisible(true);
                secondPersonList.setVisible(true);
                relationshipList.setVisible(true);
                problemDescription.setVisible(true);
                problemSolutionDescription.setVisible(true);
                sudokuDifficultyList.setVisible(false);
                sudokuProblemGrid.setVisible(false);
                sudokuSolutionGrid.setVisible(false);
            } else if ("Sudoku".equals(selectedProblemCategory)) {
                generateButton.setVisible(true);
                firstPersonList.setVisible(false);
                secondPersonList.setVisible(false);
                relationshipList.setVisible(false);
                problemDescription.setVisible(false);
                problemSolutionDescription.setVisible(false);
                sudokuDifficultyList.setVisible(true);
                sudokuProblemGrid.setVisible(true);
                sudokuSolutionGrid.setVisible(true);
            } else if ("(All)".equals(selectedProblemCategory)) {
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
            
            // The previous selection is restored only if it still exists under the new category
            // filter. Otherwise problemList is left without a value. It comes after the branches
            // above, so the restored problem's own labels or grids are the ones shown.
            if (problemList.getItems().contains(selectedItem)) {
                problemList.setValue(selectedItem);
                updateProblemLabels(selectedItem);
            }
        }
    }

    /**
     * Hides the solve images
     */
    @FXML
    private void handleRelationshipListAction(ActionEvent event) {
        hideSolveImages();
    }

    /**
     * Hidden whenever the user changes a selection, so a green or red result never stays next to a
     * different problem.
     */
    private void hideSolveImages() {
        setSolveImagesVisibility(false, false);
    }
    
    /**
     * Generates a new problem, based on the selected values
     */
    @FXML
    private void handleGenerateButtonAction(ActionEvent event) {
        hideSolveImages();
        
        // Only the Relationship and Sudoku categories generate problems; other categories, "(All)"
        // included, just hide the result images.
        if ("Relationship".equals(selectedProblemCategory)) {
            RelationshipProblem newProblem = new RelationshipProblem();
            newProblem.setFirstPerson(firstPersonList.getSelectionModel().getSelectedItem());
            newProblem.setSecondPerson(secondPersonList.getSelectionModel().getSelectedItem());
            newProblem.setRelationship(relationshipList.getSelectionModel().getSelectedItem());
            
            // A missing person or relationship stops generation before anything is added to the
            // provider.
            if (newProblem.getFirstPerson() == null || newProblem.getSecondPerson() == null || newProblem.getRelationship() == null) {
                Configuration.LOGGER.log(Level.INFO, "new Problem requested, but insufficiently specified, generation aborted");
                return;
            }
            
            Solution solution = new RelationshipSolution();
            // The boolean from RelationshipContainer.isSolution becomes the string "true" or
            // "false" stored as the solution result.
            RelationshipSolutionResult relationshipSolutionResult = new RelationshipSolutionResult(RelationshipContainer.isSolution(newProblem.getFirstPerson(),
                    newProblem.getSecondPerson(),
                    newProblem.getRelationship(),
                    true) ? "true" : "false"
            );
            solution.setResult(relationshipSolutionResult);
            
            RelationshipProblemSolutionPair pair = new RelationshipProblemSolutionPair(newProblem, solution);

            // The provider assigns the key when the pair is added; it is set on the problem and
            // solution only afterwards, so they have no key while addProblem runs.
            Integer problemKey = problemProvider.addProblem(pair);
            newProblem.setProblemKey(problemKey);
            solution.setProblemKey(problemKey);
            
            Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", newProblem.getProblemKey());
            
            // The label is built in the "key (type)" format so that it matches the list entry and
            // can be parsed by updateProblemLabels.
            String selectedProblem = pair.getProblemKey() + " (" + pair.getProblem().getProblemType() + ")";
            problemList.setValue(selectedProblem);
            updateProblemLabels(selectedProblem);
        } else if ("Sudoku".equals(selectedProblemCategory)) {
            SudokuProblem newProblem = new SudokuProblem();
            // nextInt(4) yields 0 to 3, and the same index is used for the problem and its
            // solution so the two belong together.
            int sudokuProblemIndex = new Random().nextInt(4);
            SudokuSolutionResult sudokuSolutionResult;

            String difficulty = sudokuDifficultyList.getSelectionModel().getSelectedItem();
            // Checked before the switch because a switch on a null String throws
            // NullPointerException.
            if (difficulty == null) {
                Configuration.LOGGER.log(Level.INFO, "new Problem requested, but insufficiently specified, generation aborted");
                return;
            }

            switch (difficulty) {
                case "easy":
                    newProblem.setSudoku(SudokuContainer.getEasySudoku(sudokuProblemIndex));
                    sudokuSolutionResult = new SudokuSolutionResult(SudokuContainer.getEasySudokuSolution(
                            sudokuProblemIndex));
                    break;
                case "medium":
                    newProblem.setSudoku(SudokuContainer.getMediumSudoku(sudokuProblemIndex));
                    sudokuSolutionResult = new SudokuSolutionResult(SudokuContainer.getMediumSudokuSolution(
                            sudokuProblemIndex));
                    break;
                case "hard":
                    newProblem.setSudoku(SudokuContainer.getHardSudoku(sudokuProblemIndex));
                    sudokuSolutionResult = new SudokuSolutionResult(SudokuContainer.getHardSudokuSolution(
                            sudokuProblemIndex));
                    break;
                default:
                    Configuration.LOGGER.log(Level.INFO, "new Problem requested, but insufficiently specified, generation aborted");
                    return;
            }
            
            Solution solution = new SudokuSolution();
            solution.setResult(sudokuSolutionResult);
            
            SudokuProblemSolutionPair pair = new SudokuProblemSolutionPair(newProblem, solution);

            Integer problemKey = problemProvider.addProblem(pair);
            // As in the relationship branch, the key is known only after the pair has been added
            // to the provider.
            newProblem.setProblemKey(problemKey);
            solution.setProblemKey(problemKey);
            
            Configuration.LOGGER.log(Level.INFO, "new Problem {0} requested", newProblem.getProblemKey());
            
            String selectedProblem = pair.getProblemKey() + " (" + pair.getProblem().getProblemType() + ")";
            // Selecting the new entry shows its grids at once through updateProblemLabels.
            problemList.setValue(selectedProblem);
            updateProblemLabels(selectedProblem);
        }
    }

    /**
     * Selects a person from the first drop down
     */
    @FXML
    private void handleFirstPersonListAction(ActionEvent event) {
        hideSolveImages();
    }

    /**
     * Selects a person from the second drop down
     */
    @FXML
    private void handleSecondPersonListAction(ActionEvent event) {
        hideSolveImages();
    }

    /**
     * Integration test
     */
    @FXML
    private void handleSmokeTestButtonAction(ActionEvent event) {
        hideSolveImages();

        try {
            // The address is the configured BASI_URI value with "test" appended, opened in the
            // system browser.
            Desktop.getDesktop().browse(new URI(Configuration.getProperty(ConfigurationProperty.BASI_URI) + "test"));
        } catch (IOException | UnsupportedOperationException ex) {
            Configuration.LOGGER.log(Level.SEVERE, "opening URL in system browser failed: " + ex.getMessage());
        } catch (URISyntaxException ex) {
            Configuration.LOGGER.log(Level.SEVERE, "opening URL in system browser failed: " + ex.getMessage());
        }
    }

    /**
     * Selects the difficulty of our sudoku
     * 
     */
    @FXML
    private void handleSudokuDifficultyListAction(ActionEvent event) {
        hideSolveImages();
    }

    /**
     * Displays the problem and solution
     * In correct colors
     * @param problemSolutionPair the problem and solution
     */
    private void setSudokuGridValues(SudokuProblemSolutionPair problemSolutionPair) {
        // The first pass walks the problem row by row, y counting rows and x counting cells within
        // a row, and writes the given digits.
        int y = 0;
        int x = 0;
        for (List<Integer> row : ((SudokuProblem)problemSolutionPair.getProblem()).getSudoku()) {
            x = 0;
            for (Integer col : row) {
                // Every cell is cleared and the solution cell reset to black, so nothing from a
                // previously shown Sudoku remains.
                sudokuPos[x][y].setText("");
                sudokuSolvePos[x][y].setTextFill(Color.web("#000000"));
                sudokuSolvePos[x][y].setText("");
                // A value of 0 marks an empty cell and stays blank in both grids; given digits are
                // copied into both.
                if (col != 0) {
                    sudokuPos[x][y].setText(col.toString());
                    sudokuSolvePos[x][y].setText(col.toString());
                }
                x++;
            }
            y++;
        }

        // The second pass writes the solution; cells whose digit differs from the given text turn
        // red, so a given 5 stays black while an empty cell solved as 3 shows a red 3.
        y = 0;
        x = 0;
        // The result is cast without a check to a list of rows of integers; it must have the same
        // 9 by 9 shape as the problem.
        for (List<Integer> row : (List<List<Integer>>)((SudokuSolution)problemSolutionPair.getSolution()).getResult().getResult()) {
            x = 0;
            for (Integer col : row) {
                if (!sudokuSolvePos[x][y].getText().equals(col.toString())) {
                    sudokuSolvePos[x][y].setText(col.toString());
                    sudokuSolvePos[x][y].setTextFill(Color.web("#ff0000"));
                }
                x++;
            }
            y++;
        }
    }
    
    /**
     * The initialized flag limits filling of the category dropdown to the first update; later
     * updates only refresh the problem list.
     */
    private class ProblemContainerObserverHelper implements ProblemContainerObserver {
        private boolean initialized;

        /**
         * Updates the list of problems
         * @param modelView problem container parsed into the view
         */
        @Override
        public void update(final ProblemContainerView modelView) {
            // update may be called on any thread, so all widget and field changes are queued on
            // the FX thread.
            Platform.runLater(new Runnable() {
                @Override
                public void run() {
                    synchronized(this) {
                        // The map is replaced before filtering, so the rebuilt list shows the new
                        // contents.
                        problemSolutionPairs = modelView.getProblemSolutionPairs();
                        filterProblemList();

                        if (!initialized) {
                            problemCategoryList.getItems().clear();
                            // The TreeSet sorts the categories alphabetically and drops duplicates
                            // before they are shown.
                            SortedSet<String> sortedProblemCategories = new TreeSet<>(modelView.getProblemCategories());
                            problemCategoryList.getItems().addAll(sortedProblemCategories);
                            initialized = true;
                        }
                    }
                }
            });
        }

        @Override
        public void setSolved(boolean solved) {
            // Exactly one image is shown: green when solved is true, red when it is false.
            Platform.runLater(new Runnable() {
                @Override
                public void run() {
                    synchronized(this) {
                        setSolveImagesVisibility(solved, !solved);
                    }
                }
            });
        }
        
        @Override
        public void selectProblem(final ProblemContainerView modelView, final Integer selectedProblem) {
            // Switches the category to the chosen problem's type first, so that its entry is in
            // the filtered list and can be selected.
            Platform.runLater(new Runnable() {
                @Override
                public void run() {
                    synchronized(this) {
                        problemSolutionPairs = modelView.getProblemSolutionPairs();
                        // The key must exist in the view's map; otherwise problemSolutionPair is
                        // null and the next line throws NullPointerException.
                        AbstractProblemSolutionPair problemSolutionPair = problemSolutionPairs.get(selectedProblem);
                        
                        String selectedProblemLabel = problemSolutionPair.getProblemKey() + " (" + problemSolutionPair.getProblem().getProblemType() + ")";
                        
                        String problemCategory = problemSolutionPair.getProblem().getProblemType();
                        problemCategoryList.setValue(problemCategory);
                        // The field is set directly as well, so filterProblemList uses the new
                        // category whatever the dropdown does with setValue.
                        selectedProblemCategory = problemCategory;
                        filterProblemList();
                        
                        // Selection happens only if the entry survived the filter; the labels are
                        // then refreshed for it.
                        if (problemList.getItems().contains(selectedProblemLabel)) {
                            problemList.setValue(selectedProblemLabel);
                            updateProblemLabels(selectedProblemLabel);
                        }
                    }
                }
            });
        }
    }

    /**
     * Server state changes can be reported from any thread, so the display refresh is queued on
     * the FX thread.
     */
    private class ProblemProviderServerObserverHelper implements ProblemProviderServerObserver {
        /**
         * Refreshes the displayed server state
         */
        @Override
        public void update() {
            Platform.runLater(new Runnable() {
                @Override
                public void run() {
                    setServerStateDisplay();
                }
            });
        }
    }
}
