/*
 * Maps a type name to a Problem class or a solution class through two fixed registries, which are
 * filled once in a static block. createProblem builds the problem reflectively from its
 * constructor that takes a long id. parseSolution binds a JSON string to the registered solution
 * class.
 */
package ch.teltalia.pcp.problemprovider.logic;

import ch.teltalia.pcp.problemprovider.logic.sudoku.Sudoku;
import ch.teltalia.pcp.problemprovider.model.solution.BaseSolution;
import ch.teltalia.pcp.problemprovider.model.solution.RelationshipSolution;
import ch.teltalia.pcp.problemprovider.model.solution.SudokuSolution;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.util.HashMap;
import java.util.Map;

public class ProblemFactory {
    private static final Map<String, Class<? extends Problem>> problemRegistry = new HashMap<>();
    private static final Map<String, Class<? extends BaseSolution>> solutionRegistry = new HashMap<>();

    static {
        problemRegistry.put("sudoku", Sudoku.class);
        problemRegistry.put("relationship", Relationship.class);
        solutionRegistry.put("sudoku", SudokuSolution.class);
        solutionRegistry.put("relationship", RelationshipSolution.class);
    }

    public static Problem createProblem(String type, long id) {
        // Keys are stored in lowercase and the type is lowercased before lookup, so "Sudoku" and
        // "sudoku" both match. A null type throws a NullPointerException here.
        Class<? extends Problem> problemClass = problemRegistry.get(type.toLowerCase());
        if (problemClass == null) {
            throw new IllegalArgumentException("Unknown problem type: " + type);
        }
        try {
            // Each registered class needs a public constructor that takes a long. Reflection
            // failures, and exceptions thrown by that constructor, are printed and then rethrown
            // wrapped in a RuntimeException.
            return problemClass.getConstructor(long.class).newInstance(id);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error creating problem instance", e);
        }
    }

    public static BaseSolution parseSolution(String type, String solution) {
        Class<? extends BaseSolution> solutionClass = solutionRegistry.get(type.toLowerCase());
        if (solutionClass == null) {
            throw new IllegalArgumentException("Unknown solution type: " + type);
        }
        // A new Jsonb is built on every call and closed after it. Malformed JSON or a mismatched
        // shape surfaces as a RuntimeException.
        try (Jsonb jsonb = JsonbBuilder.create()) {
            return jsonb.fromJson(solution, solutionClass);
        } catch (Exception e) {
            throw new RuntimeException("Error creating solution instance", e);
        }
    }
}
