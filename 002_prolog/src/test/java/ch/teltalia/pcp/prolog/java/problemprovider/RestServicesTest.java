/*
 * Starts a ProblemProviderServer on a free port around a fresh ProblemContainer and registers an
 * observer that records every selectProblem and setSolved call in WINDOW. The tests add problems
 * directly to the container or create them through the REST endpoints, fetch them back, post
 * answers and check the boolean replies. They read expected answers straight from the container.
 * Container, server, base address and WINDOW are static and shared by all tests; the server is
 * stopped once after the last one.
 */
package ch.teltalia.pcp.prolog.java.problemprovider;

import static ch.teltalia.pcp.prolog.Http.get;
import static ch.teltalia.pcp.prolog.Http.post;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.teltalia.pcp.prolog.Http;
import ch.teltalia.pcp.prolog.java.problemprovider.common.Configuration;
import ch.teltalia.pcp.prolog.java.problemprovider.common.ConfigurationProperty;
import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainer;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainerObserver;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemContainerView;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.animal.AnimalProblem;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.animal.AnimalProblemSolutionPair;
import ch.teltalia.pcp.prolog.java.problemprovider.problems.animal.AnimalSolution;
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
import ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit.WordFromDigitProblemGenerator;
import ch.teltalia.pcp.prolog.java.problemprovider.server.ProblemProviderServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The REST services of the first copy, joined as ProblemProviderStartup joins them.
 */
class RestServicesTest {

    private static ProblemContainer container;
    private static ProblemProviderServer server;
    private static String base;
    /**
     * Observer calls in order, as "select <key>" and "solved <true|false>", so a test can check
     * what the container told its observers.
     */
    private static final List<String> WINDOW = new ArrayList<>();

    @BeforeAll
    static void startServer() throws Exception {
        Configuration.getProperty(ConfigurationProperty.LOGGER_FORMAT);
        // The port is set before the base URI is read and before the server is built; every
        // request in these tests goes to that base.
        Configuration.setPort(Http.freePort());
        base = Configuration.getProperty(ConfigurationProperty.BASI_URI);
        container = new ProblemContainer();
        server = new ProblemProviderServer(container);
        server.start();
        // Registered after the server starts; update is ignored and only selection and solved
        // state are recorded.
        container.registerObserver(new ProblemContainerObserver() {
            @Override
            public void update(ProblemContainerView view) {
            }

            @Override
            public void selectProblem(ProblemContainerView view, Integer key) {
                WINDOW.add("select " + key);
            }

            @Override
            public void setSolved(boolean solved) {
                WINDOW.add("solved " + solved);
            }
        });
    }

    @AfterAll
    static void stopServer() {
        server.stop();
    }

    private static int key(String json) {
        // Takes the first problemKey number in a JSON reply and fails the test if there is none.
        Matcher matcher = Pattern.compile("\"problemKey\":(\\d+)").matcher(json);
        assertTrue(matcher.find(), json);
        return Integer.parseInt(matcher.group(1));
    }

    private static String storedSolution(int key) {
        // Reads the stored answer from the container directly, not over REST, so a test can post
        // the right answer.
        return container.getProblemSolutionPairByKey(key).solutionToString();
    }

    private static boolean solve(String path, int key, String solution) throws Exception {
        // The reply is "true" or "false"; Boolean.parseBoolean turns any other text into false.
        return Boolean.parseBoolean(post(base + path, "{\"problemKey\":" + key + ",\"solution\":" + solution + "}"));
    }

    @Test
    void smokeTestAnswersGetAndPost() throws Exception {
        // The greeting contains the base URI, so this also checks the configured address.
        assertEquals("PCPProblemProvider server up and running at " + base + ", reached via HTTP GET", get(base + "test"));
        assertTrue(post(base + "test", "hi").endsWith("reached via HTTP POST - POSTed data: hi"));
    }

    @Test
    void relationshipProblemIsServedAndJudged() throws Exception {
        RelationshipProblem problem = new RelationshipProblem();
        problem.setFirstPerson("mary");
        problem.setSecondPerson("mia");
        problem.setRelationship("parent");
        Solution solution = new RelationshipSolution();
        solution.setResult(new RelationshipSolutionResult("true"));
        // addProblem returns the key, which is then written into both the problem and the
        // solution; the served JSON below must contain it.
        int key = container.addProblem(new RelationshipProblemSolutionPair(problem, solution));
        problem.setProblemKey(key);
        solution.setProblemKey(key);

        // Fields appear in alphabetical order, as the problem's accessor order sets.
        assertEquals("{\"firstPerson\":\"mary\",\"problemKey\":" + key + ",\"relationship\":\"parent\",\"secondPerson\":\"mia\"}",
                get(base + "problem/relationship/" + key));
        // Cleared just before posting, so only these two posts are compared: each one selects the
        // problem and then reports whether it was solved, in that order.
        WINDOW.clear();
        assertTrue(solve("problem/relationship", key, "\"true\""));
        assertFalse(solve("problem/relationship", key, "\"false\""));
        assertEquals(List.of("select " + key, "solved true", "select " + key, "solved false"), WINDOW);
    }

    @Test
    void sudokuProblemIsServedAndJudged() throws Exception {
        SudokuProblem problem = new SudokuProblem();
        problem.setSudoku(SudokuContainer.getHardSudoku(2));
        Solution solution = new SudokuSolution();
        solution.setResult(new SudokuSolutionResult(SudokuContainer.getHardSudokuSolution(2)));
        int key = container.addProblem(new SudokuProblemSolutionPair(problem, solution));
        problem.setProblemKey(key);
        solution.setProblemKey(key);

        // List.toString writes "[[5, 3, ...], ...]"; removing the spaces matches the compact JSON
        // the server sends.
        assertTrue(get(base + "problem/sudoku/" + key).contains("\"sudoku\":" + SudokuContainer.getHardSudoku(2).toString().replace(" ", "")));
        List<List<Integer>> answer = SudokuContainer.getHardSudokuSolution(2);
        assertTrue(solve("problem/sudoku", key, answer.toString()));
        // x % 9 + 1 moves the last cell to the next digit with 9 wrapping to 1, e.g. 4 becomes 5
        // and 9 becomes 1, so it always differs and stays in 1 to 9.
        answer.get(8).set(8, answer.get(8).get(8) % 9 + 1);
        assertFalse(solve("problem/sudoku", key, answer.toString()));
        // With only eight rows left, the answer must be rejected as well.
        answer.remove(8);
        assertFalse(solve("problem/sudoku", key, answer.toString()), "a board with a row missing");
    }

    @Test
    void additionProblemsAreGeneratedServedAndJudged() throws Exception {
        // Three ways of creating an addition problem each must reply with a problem key.
        int key = key(get(base + "problem/addition/new/"));
        key(get(base + "problem/addition/getspecific/sameletters/1"));
        String fourDigits = get(base + "problem/addition/getspecific/sameletters/0/lettercount/4/");
        // Letter count 4 gives a first addend and a sum of four capital letters each.
        assertTrue(fourDigits.matches(".*\"firstAddend\":\"[A-Z]{4}\".*\"sum\":\"[A-Z]{4}\".*"), fourDigits);
        assertEquals(key, key(get(base + "problem/addition/get/" + key)));

        // The stored answer lists one letter and digit a line, then the sum in digits.
        String mapping = storedSolution(key).split("\n\n")[0].replace('\n', ',');
        // The mapping part before the blank line turns, e.g., "S:9\nE:5" into "S:9,E:5", the form
        // the endpoint accepts.
        assertTrue(solve("problem/addition/solve", key, "\"" + mapping + "\""));
        // One more for every digit, nine turning to zero, keeps the digits apart but breaks the last column.
        String shifted = Pattern.compile(":(\\d)").matcher(mapping).replaceAll(m -> ":" + (Integer.parseInt(m.group(1)) + 1) % 10);
        assertFalse(solve("problem/addition/solve", key, "\"" + shifted + "\""));
        // Every letter mapped to zero breaks the distinct-digit rule.
        String zeros = mapping.replaceAll(":\\d", ":0");
        assertFalse(solve("problem/addition/solve", key, "\"" + zeros + "\""), "letters need digits of their own");
        // Takes the first letter of the first addend from the served problem and posts only that
        // letter with digit 1, leaving the other letters without a digit.
        String letter = get(base + "problem/addition/get/" + key).replaceAll(".*\"firstAddend\":\"(.).*", "$1");
        assertFalse(solve("problem/addition/solve", key, "\"" + letter + ":1\""), "every letter needs a digit");
    }

    @Test
    void animalProblemsAreGeneratedServedAndJudged() throws Exception {
        int key = key(get(base + "problem/animal/new/"));
        assertTrue(get(base + "problem/animal/get/" + key).contains("\"biggerAnimal\""));
        // The stored answer is the animal name; its upper-case form is rejected, so the name is
        // compared with case kept.
        String biggest = storedSolution(key);
        assertTrue(solve("problem/animal/solve", key, "\"" + biggest + "\""));
        assertFalse(solve("problem/animal/solve", key, "\"" + biggest.toUpperCase() + "\""));
    }

    @Test
    void wordFromDigitProblemsAreGeneratedServedAndJudged() throws Exception {
        String problem = get(base + "problem/wordfromdigit/new/");
        int key = key(problem);
        // Fetching by key returns exactly the text that creation returned.
        assertEquals(problem, get(base + "problem/wordfromdigit/get/" + key));
        // Pulls the single digit that follows "digit": in the served JSON.
        int digit = Integer.parseInt(problem.replaceAll(".*\"digit\":(\\d).*", "$1"));
        String[] words = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};
        assertTrue(solve("problem/wordfromdigit/solve", key, "\"" + words[digit] + "\""));
        // The next word, with nine wrapping to zero, always differs from the right one.
        assertFalse(solve("problem/wordfromdigit/solve", key, "\"" + words[(digit + 1) % 10] + "\""));
        // A key the container lacks is answered with false rather than an error status, which Http
        // would turn into a failure.
        assertFalse(solve("problem/wordfromdigit/solve", 1000, "\"one\""), "no problem has key 1000");
    }

    @Test
    void problemsAddedAtOnceAreAllKeptAndTheThousandAndFirstIsRefused() throws Exception {
        // A container of its own, not served, so the 1000 problems do not affect the other tests.
        ProblemContainer problems = new ProblemContainer();
        WordFromDigitProblemGenerator generator = new WordFromDigitProblemGenerator(problems);
        List<CompletableFuture<Set<Integer>>> adders = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Two threads each generate 500 problems at once; all 1000 keys must differ, so
            // concurrent adds never share a key.
            adders.add(CompletableFuture.supplyAsync(() -> {
                Set<Integer> keys = new HashSet<>();
                for (int n = 0; n < 500; n++) {
                    keys.add(generator.generate().getProblemKey());
                }
                return keys;
            }));
        }
        Set<Integer> keys = new HashSet<>(adders.get(0).get());
        keys.addAll(adders.get(1).get());
        assertEquals(1000, keys.size());
        // The full container must refuse the next problem with IllegalStateException within 10
        // seconds instead of blocking.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertThrows(IllegalStateException.class, generator::generate));
    }

    @Test
    void relationshipRuleComparesTheClaimWithTheFacts() {
        // In the facts mary is a parent of mia and not the other way round; isSolution is true
        // when the claimed truth value matches that.
        assertTrue(RelationshipContainer.isSolution("mary", "mia", "parent", true));
        assertFalse(RelationshipContainer.isSolution("mary", "mia", "parent", false));
        assertFalse(RelationshipContainer.isSolution("mia", "mary", "parent", true));
        assertTrue(RelationshipContainer.isSolution("mia", "mary", "parent", false));
    }

    @Test
    void animalCheckNeedsFacts() {
        AnimalSolution answer = new AnimalSolution();
        // The cast makes the call bind to a setResult that takes Object.
        answer.setResult((Object) "horse");
        AbstractProblemSolutionPair empty = new AnimalProblemSolutionPair(new AnimalProblem(), answer);
        // A new AnimalProblem has no animals set, so no answer, even "horse", is judged to solve
        // it.
        assertFalse(empty.isProblemSolvedBySolution(answer));
    }
}
