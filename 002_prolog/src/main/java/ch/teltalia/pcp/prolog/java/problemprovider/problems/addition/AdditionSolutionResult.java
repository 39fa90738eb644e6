package ch.teltalia.pcp.prolog.java.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.java.problemprovider.core.SolutionResult;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Implements a result that can be mapped directly to the solution returned from a prolog system.
 *
 */
public final class AdditionSolutionResult implements SolutionResult {

    /**
     * Sorted by letter and never handed out directly; getResult returns a copy.
     */
    private final Map<Character, Integer> result;

    /**
     * Decodes the prolog string and sets the result of the {@link AdditionSolution}.
     * The representation of the string is following: 
     * r:T1,e:T2,s:T3,u:T4,l:T5,t:T6
     * <p>
     *
     * @param result string representing the result of the {@link AdditionSolution}
     */
    public AdditionSolutionResult(final String result) {

        this.result = new TreeMap<>();
        
        // Input looks like "A:1,B:2". An empty string or a pair without ':' throws, a non-numeric
        // value throws NumberFormatException, and a repeated letter keeps its last value.
        String[] characterIntegerPairs = result.split(",");
        
        // example: k:1
        for (String characterIntegerPair : characterIntegerPairs) {
        
            String[] characterAndInteger = characterIntegerPair.split(":");

            // Only the first character of the letter part is used, so "AB:1" is stored under 'A'.
            this.result.put(characterAndInteger[0].charAt(0), Integer.parseInt(characterAndInteger[1]));
        }
    }

    /**
     * Takes the map as given without copying; deepCopy passes it a fresh copy from getResult.
     */
    private AdditionSolutionResult(final Map<Character, Integer> result) {
        this.result = result;
    }

    /**
     * Returns a copy of the result of the {@link AdditionSolution}.
     *
     * @return the result of the {@link AdditionSolution}.
     */
    @Override
    public Map<Character, Integer> getResult() {
        return new TreeMap<>(result);
    }

    /**
     * Prints the result of the solved {@link AdditionSolution}
     * as one character:integer pair per line.
     *
     * @return the resultString
     */
    @Override
    public String toString() {
    
        StringBuilder stringBuilder = new StringBuilder();
        String prefix = "";
        
        for (Map.Entry<Character, Integer> entry : getResult().entrySet()) {
            stringBuilder.append(prefix).append(String.valueOf(entry.getKey())).append(':').append(entry.getValue());
            // Entries are separated by newlines here, not by the commas the constructor expects.
            prefix = "\n";
        }

        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Based on map contents, like equals, so equal results hash alike.
        return 17 * this.getResult().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AdditionSolutionResult other = (AdditionSolutionResult) obj;
        if (!Objects.equals(this.getResult(), other.getResult())) {
            return false;
        }

        return true;
    }

    @Override
    public SolutionResult deepCopy() {
        return new AdditionSolutionResult(this.getResult());
    }
}
