package ch.teltalia.pcp.prolog.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.problemprovider.core.SolutionResult;

import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Contains the logical solution when the addition problem is solved.
 *
 */
public final class AdditionSolutionResult implements SolutionResult {

    private final Map<Character, Integer> result;

    /**
     * Creates a new instance of the {@link AdditionSolutionResult} class.
     *
     * @param result the string representation of the solution for an
     * {@link AdditionProblem}
     */
    public AdditionSolutionResult(final String result) {
        // TreeMap keeps letters sorted, which fixes the order in toString and in getResult.
        this.result = new TreeMap<>();

        // Expects comma-separated "letter:integer" pairs, e.g. "A:3,B:0". Only the first character
        // before ':' is used, and a repeated letter keeps its last value. A pair without ':', with
        // an empty letter, or with a non-integer value throws.
        final String[] characterIntegerPairs = result.split(",");

        for (final String characterIntegerPair : characterIntegerPairs) {
            final String[] characterAndInteger = characterIntegerPair.split(":");

            this.result.put(characterAndInteger[0].charAt(0),
                    Integer.parseInt(characterAndInteger[1]));
        }
    }

    private AdditionSolutionResult(final Map<Character, Integer> result) {
        // Stores the map without copying. Its only caller, deepCopy, passes the fresh copy from
        // getResult, so instances never share a map.
        this.result = result;
    }

    /**
     * @return the solution as a map where key is the character and value is the
     * integer representation for this character. Changes to the map will not be
     * reflected.
     */
    @Override
    public Map<Character, Integer> getResult() {
        return new TreeMap<>(this.result);
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();

        String prefix = "";
        for (final Map.Entry<Character, Integer> entry : getResult().entrySet()) {
            stringBuilder.append(prefix).append(String.valueOf(entry.getKey())).append(':').append(entry.getValue());
            // Entries are newline-separated, unlike the comma-separated constructor input, so this
            // output cannot be parsed back.
            prefix = "\n";
        }

        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Derived from the same map that equals compares, so equal results hash equally.
        return 17 * getResult().hashCode();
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
        if (!Objects.equals(getResult(), other.getResult())) {
            return false;
        }
        return true;
    }

    @Override
    public SolutionResult deepCopy() {
        return new AdditionSolutionResult(getResult());
    }

}
