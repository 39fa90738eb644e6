/*
 * Drives the running Quarkus application over HTTP and a websocket: sudoku and relationship
 * problems are fetched by id, answers are posted and judged, and the history and activity lists
 * are read back. Before each test the history is emptied through POST /history, so counts and
 * lookups in one test do not see problems created by another. Websocket frames land in a static
 * queue that the broadcast test drains. The sudoku tests solve the served puzzles locally with a
 * small backtracking solver, so they can post right, incomplete and broken answers.
 */
package ch.teltalia.pcp.problemprovider;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.teltalia.pcp.problemprovider.containers.RelationshipContainer;
import ch.teltalia.pcp.problemprovider.logic.Relationship;

import io.quarkus.test.common.http.TestHTTPResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import jakarta.websocket.ClientEndpoint;
import jakarta.websocket.ContainerProvider;
import jakarta.websocket.OnMessage;
import jakarta.websocket.Session;

import java.net.URI;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

@QuarkusTest
class ProblemProviderTest {

    /**
     * Static because the websocket container creates Client instances itself; every text frame any
     * client receives is added here.
     */
    private static final BlockingQueue<String> MESSAGES = new LinkedBlockingQueue<>();

    /**
     * Quarkus injects the test server's address for the /ws path, so the websocket clients reach
     * the same server as the REST calls.
     */
    @TestHTTPResource("/ws")
    URI wsUri;

    @ClientEndpoint
    public static class Client {
        @OnMessage
        public void onMessage(String message) {
            MESSAGES.add(message);
        }
    }

    @BeforeEach
    void clearHistory() {
        // Clearing answers "true"; it empties the history but is itself recorded as an activity,
        // which a later test checks.
        given().post("/history").then().statusCode(200).body(equalTo("true"));
    }

    private static int[][] getSudoku(long id) {
        // Fails unless the reply is 200 and echoes the requested id, then maps the JSON into
        // SudokuBoard and returns only the grid, a new array on every call.
        return given().get("/problem/sudoku/" + id).then().statusCode(200)
                .body("id", equalTo((int) id)).extract().as(SudokuBoard.class).sudoku;
    }

    /**
     * Public fields and the implicit no-argument constructor let the JSON mapper fill id and
     * sudoku.
     */
    public static class SudokuBoard {
        public long id;
        public int[][] sudoku;
    }

    private static boolean postSolution(String type, long id, Object solution) {
        // The solution is placed into the body as raw JSON text: a boolean for relationship, or an
        // array string from json() for sudoku, e.g. id 7 gives {"id":7,"solution":[[...],...]}.
        String body = "{\"id\":" + id + ",\"solution\":" + solution + "}";
        return given().contentType(ContentType.JSON).body(body).post("/problem/" + type)
                .then().statusCode(200).extract().as(Boolean.class);
    }

    private static String json(int[][] board) {
        StringBuilder json = new StringBuilder("[");
        for (int[] row : board) {
            // Arrays.toString writes a row as "[5, 3, 0]", which is valid JSON; a comma goes
            // before every row except the first, found by the builder holding more than the
            // opening bracket.
            json.append(json.length() > 1 ? "," : "").append(Arrays.toString(row));
        }
        return json.append("]").toString();
    }

    /**
     * Fills the empty cells by backtracking; returns false when the board cannot be completed.
     */
    private static boolean solve(int[][] board) {
        // Scans cells in row-major order; only the first empty cell is filled in this call and the
        // recursive call handles the rest.
        for (int cell = 0; cell < 81; cell++) {
            int row = cell / 9;
            int col = cell % 9;
            if (board[row][col] == 0) {
                for (int value = 1; value <= 9; value++) {
                    if (fits(board, row, col, value)) {
                        board[row][col] = value;
                        if (solve(board)) {
                            return true;
                        }
                    }
                }
                // The cell is reset before reporting failure so the caller sees its board as it
                // was and can try its next value.
                board[row][col] = 0;
                return false;
            }
        }
        // No empty cell was found, so the board is complete.
        return true;
    }

    private static boolean fits(int[][] board, int row, int col, int value) {
        for (int i = 0; i < 9; i++) {
            // One loop checks the row, the column and the 3x3 box; e.g. row 4, column 7 gives a
            // box starting at row 3, column 6, and i = 5 reaches cell (4, 8).
            if (board[row][i] == value || board[i][col] == value
                    || board[row / 3 * 3 + i / 3][col / 3 * 3 + i % 3] == value) {
                return false;
            }
        }
        return true;
    }

    @Test
    void sudokuIsTheSameBoardForTheSameIdAndIsRecorded() {
        int[][] board = getSudoku(42);
        assertEquals(9, board.length);
        // Two fetches of id 42 must give the same grid, so the board depends on the id alone.
        assertArrayEquals(board, getSudoku(42));
        given().get("/history").then().body("slug", hasItem("sudoku-42"));
        given().get("/activity").then().body("message", hasItem("Problem sudoku#42 created"));
    }

    @Test
    void idsOutsideTheRangeAnswerNothingAndRecordNothing() {
        // -1 and 10000 are answered with 204 and add nothing to the history, while 0 and 9999
        // below are served, so both ends of that range are accepted.
        given().get("/problem/sudoku/-1").then().statusCode(204);
        given().get("/problem/relationship/10000").then().statusCode(204);
        given().get("/history").then().body("$", hasSize(0));
        getSudoku(0);
        getSudoku(9999);
        given().get("/history").then().body("$", hasSize(2));
    }

    @Test
    void relationshipIsServedAndJudged() {
        // Builds the relationship for id 300 locally and expects the served fields to match, so
        // the server derives the problem from the id the same way.
        Relationship relationship = new Relationship(300);
        given().get("/problem/relationship/300").then().statusCode(200)
                .body("id", equalTo(300))
                .body("firstPerson", equalTo(relationship.getFirstPerson()))
                .body("relationship", equalTo(relationship.getRelationship()))
                .body("secondPerson", equalTo(relationship.getSecondPerson()));
        // Claiming true asks whether the relationship holds, which gives the correct answer to
        // post; its negation must then be judged wrong.
        boolean holds = RelationshipContainer.isSolution(relationship.getFirstPerson(),
                relationship.getSecondPerson(), relationship.getRelationship(), true);
        assertTrue(postSolution("relationship", 300, holds));
        assertFalse(postSolution("relationship", 300, !holds));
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
    void createRecordsTheProblem() {
        // Posting an id as the body creates the problem and records it in the history without
        // fetching the board.
        given().contentType(ContentType.JSON).body("77").post("/problem/sudoku/create")
                .then().statusCode(200).body(equalTo("true"));
        given().get("/history").then().body("slug", hasItem("sudoku-77"));
    }

    @Test
    void sudokuAnswersAreJudgedAndCountedInTheHistory() {
        // Fetched twice so board keeps the puzzle with its empty cells while solved is filled in
        // place.
        int[][] board = getSudoku(7);
        int[][] solved = getSudoku(7);
        assertTrue(solve(solved), "every puzzle can be completed");
        // The unchanged puzzle still holds zeros, so it is judged wrong.
        assertFalse(postSolution("sudoku", 7, json(board)), "empty cells are not an answer");
        assertTrue(postSolution("sudoku", 7, json(solved)));

        // Keeps every given but repeats a digit in the row of the first empty cell.
        int empty = 0;
        // Finds the first empty cell in row-major order; the puzzle has empty cells, so the loop
        // ends inside the board.
        while (board[empty / 9][empty % 9] != 0) {
            empty++;
        }
        int[][] repeated = getSudoku(7);
        solve(repeated);
        // Copies the right neighbour, wrapping from column 8 to column 0, into that formerly empty
        // cell, so the row holds one digit twice while every given stays unchanged.
        repeated[empty / 9][empty % 9] = repeated[empty / 9][(empty % 9 + 1) % 9];
        assertFalse(postSolution("sudoku", 7, json(repeated)), "units must hold distinct digits");

        // Three answers were posted for id 7, so tries is 3, and solved stays true even though the
        // last try was wrong.
        given().get("/history").then()
                .body("find { it.slug == 'sudoku-7' }.tries", equalTo(3))
                .body("find { it.slug == 'sudoku-7' }.solved", equalTo(true));
        given().get("/activity").then()
                .body("message", hasItem("Solved sudoku#7 correctly"))
                .body("message", hasItem("Solved sudoku#7 incorrectly"));
    }

    @Test
    void aCompleteBoardThatChangesTheGivensIsWrong() {
        int[][] other = getSudoku(8);
        assertTrue(solve(other));
        // A complete, valid grid for id 8 posted as the answer for id 9 is rejected, since it does
        // not keep id 9's givens.
        assertFalse(postSolution("sudoku", 9, json(other)));
    }

    @Test
    void activityKeepsTheNewest25() {
        // Thirty problems each add one creation entry; only 25 remain and index 24 holds the
        // newest, so the list runs oldest first and drops from the front.
        for (int id = 100; id < 130; id++) {
            given().get("/problem/relationship/" + id).then().statusCode(200);
        }
        given().get("/activity").then()
                .body("$", hasSize(25))
                .body("[24].message", equalTo("Problem relationship#129 created"));
    }

    @Test
    void clearEmptiesTheHistoryAndIsRecorded() {
        getSudoku(3);
        given().post("/history").then().body(equalTo("true"));
        given().get("/history").then().body("$", hasSize(0));
        given().get("/activity").then().body("message", hasItem("Cleared problem list"));
    }

    @Test
    void websocketClientsReceiveTheBroadcasts() throws Exception {
        MESSAGES.clear();
        // The session is closed by try-with-resources when the checks end.
        try (Session session = ContainerProvider.getWebSocketContainer().connectToServer(Client.class, wsUri)) {
            getSudoku(5);
            postSolution("relationship", 5, true);
            StringBuilder received = new StringBuilder();
            // Reads six messages; poll returns null after 5 seconds if fewer arrive, so the loop
            // cannot hang and the missing types then fail the checks below.
            for (int i = 0; i < 6; i++) {
                String message = MESSAGES.poll(5, TimeUnit.SECONDS);
                received.append(message);
            }
            assertTrue(received.toString().contains("\"type\":\"problem_create\""), received.toString());
            assertTrue(received.toString().contains("\"type\":\"problem_update\""), received.toString());
            assertTrue(received.toString().contains("\"type\":\"activity\""), received.toString());
            assertTrue(received.toString().contains("\"type\":\"relationship\""), received.toString());
        }
    }

    @Test
    void problemsAreServedWhileClientsConnectAndLeave() throws Exception {
        // Four threads keep opening and closing websocket sessions while 300 relationship problems
        // are fetched; every fetch must still answer 200.
        ExecutorService clients = Executors.newFixedThreadPool(4);
        AtomicBoolean done = new AtomicBoolean();
        for (int i = 0; i < 4; i++) {
            clients.submit(() -> {
                while (!done.get()) {
                    ContainerProvider.getWebSocketContainer().connectToServer(Client.class, wsUri).close();
                }
                return null;
            });
        }
        try {
            for (int id = 1000; id < 1300; id++) {
                given().get("/problem/relationship/" + id).then().statusCode(200);
            }
        } finally {
            // Runs even if a fetch fails, so the client threads stop; awaitTermination limits the
            // wait to 10 seconds.
            done.set(true);
            clients.shutdown();
            clients.awaitTermination(10, TimeUnit.SECONDS);
        }
    }

    @Test
    void thePageIsServedAtTheRootAndAtUnknownPaths() {
        // The root serves the page, and an unknown path also gets the page as HTML with status 200
        // rather than a not-found reply.
        given().get("/").then().statusCode(200).contentType(ContentType.HTML)
                .body(containsString("PCP Problem Provider"));
        given().get("/some/client/route").then().statusCode(200).contentType(ContentType.HTML)
                .body(containsString("new WebSocket"));
    }
}
