package ch.teltalia.pcp.prolog.java.problemprovider.problems.addition;

import ch.teltalia.pcp.prolog.java.problemprovider.core.Problem;
import ch.teltalia.pcp.prolog.java.problemprovider.core.ProblemGenerator;
import ch.teltalia.pcp.prolog.java.problemprovider.core.Solution;
import ch.teltalia.pcp.prolog.java.problemprovider.core.model.ProblemProvider;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Class to create addition problems.
 *
 */
public final class AdditionProblemGenerator implements ProblemGenerator {

    private final Random random;
    
    private final ProblemProvider problemProvider;
    
    /**
     * Holds the letter-to-digit mapping of the problem being built. mapIntToChars reads this
     * field, so it must be replaced before any number is encoded.
     */
    private Map<Character, Integer> charToInt;
    
    /**
     * This is 499,999,999. Two addends below it sum to under 1,000,000,000, so the sum fits in an
     * int and has at most 9 digits, one letter each.
     */
    private static final int ADDEND_MAX_VALUE = 499_999_999;

    /**
     * Constructor.
     * @param problemProvider the provider the generated problems are added to
     */
    public AdditionProblemGenerator(final ProblemProvider problemProvider) {

        this.problemProvider = problemProvider;
        random = new Random();
    }

    /**
    * Creates a Problem with 10 different letters chosen from A to Z and two random addends.
    *
    * @return the created problem.
     */    
    @Override
    public Problem generate() {

        AdditionProblem newProblem = new AdditionProblem();

        // Must run before mapIntToChars, which encodes with this field.
        charToInt = createIntToCharMapping();
        
        int firstAddend = createAddend();        
        int secondAddend = createAddend();
        int sum = firstAddend + secondAddend;
        
        newProblem.setFirstAddend(mapIntToChars(firstAddend));
        newProblem.setSecondAddend(mapIntToChars(secondAddend));
        newProblem.setSum(mapIntToChars(sum));
                
        StringBuilder stringBuilder = new StringBuilder();
        String prefix = "";
        
        // The TreeMap iterates by letter and gives a string like "A:3,C:0,..." that
        // AdditionSolutionResult parses back.
        for (Map.Entry<Character, Integer> entry : charToInt.entrySet()) {
            stringBuilder.append(prefix).append(String.valueOf(entry.getKey())).append(':').append(entry.getValue());
            prefix = ",";
        }
        
        Solution solution = new AdditionSolution();
        
        solution.setResult(new AdditionSolutionResult(stringBuilder.toString()));

        AdditionProblemSolutionPair newPair = new AdditionProblemSolutionPair(newProblem, solution);

        // The key is only known once the pair is registered, so it is set on the problem and the
        // solution afterwards.
        Integer problemKey = problemProvider.addProblem(newPair);

        newProblem.setProblemKey(problemKey);
        solution.setProblemKey(problemKey);

        return newProblem;
    }

    /**
     * Generates a new number which can be used as a constituent of a problem instance.
     *
     * @return a random number of at least 100
     */    
    private int createAddend() {
       
        // digitCount 0..5 shrinks the upper bound by that power of ten, so addend lengths vary.
        // For example, 5 gives 499,999,999 / 100,000 = 4,999. Values below 100 are redrawn, so
        // every addend has at least three digits.
        int digitCount = random.nextInt(6);
        int newAddend = 0;

        while (newAddend < 100) {
            newAddend = random.nextInt(ADDEND_MAX_VALUE / (int) Math.pow(10, digitCount));
        }
        
        return newAddend;
    }

    private Map<Character, Integer> createIntToCharMapping(Boolean sameLetters) {

        // Create new mapping
        charToInt = new TreeMap<>();

        // true restricts letters to A..J, so all ten are used. false picks ten
        // distinct letters from A..Z. Either way the loop ends because there are at least ten
        // candidates. A null argument fails on unboxing.
        final int letterUpperBound = sameLetters ? 10 : 26;
        
        // assign every letter a integer value
        while (charToInt.size() < 10) {

            final Character key = (char) (random.nextInt(letterUpperBound) + 'A');

            // Don't add existing key
            if (!charToInt.containsKey(key)) {
                // The size before insertion becomes the digit, so the values are exactly 0..9 once
                // each, in the random order the letters were drawn.
                charToInt.put(key, charToInt.size());
            }
        }
        
        return charToInt;
    }

    private Map<Character, Integer> createIntToCharMapping() {

        return createIntToCharMapping(false);
    }
    
    private String mapIntToChars(int intValue) {

        int intValueWork = intValue;
        StringBuilder stringBuilder = new StringBuilder();
        
        // Digits are emitted least significant first and reversed afterwards. For example, 305
        // with 3->K, 0->B and 5->Q gives "QBK", then "KBQ". Every digit is found because the map
        // holds all of 0..9. An input of 0 yields an empty string, which cannot happen here since
        // addends are at least 100.
        while (intValueWork > 0) {
        
            for (Map.Entry<Character, Integer> entry : charToInt.entrySet()) {
                
                if (entry.getValue() == (intValueWork % 10)) {

                    stringBuilder.append(entry.getKey());
                    intValueWork /= 10;
                    break;
                }
            }
        }
        
        stringBuilder.reverse();

        return stringBuilder.toString();
    }
    
    /**
     * Generates a Problem without a restriction on the number of digits.
     *
     * @param sameLetters whether the letters are limited to A to J
     * @return the created problem
     */    
    public Problem generateSpecific(Boolean sameLetters) {
        
        return generateSpecific(sameLetters, -1);
    }

    /**
     * Generates a Problem whose addends and sum all have the given number of digits.
     * Counts outside 3 to 9 fall back to 9; a negative count imposes no restriction.
     *
     * @param sameLetters whether the letters are limited to A to J
     * @param letterCountParam the number of digits
     * @return the created problem
     */
    public Problem generateSpecific(Boolean sameLetters, Integer letterCountParam) {
        
        // A null count fails on unboxing.
        int letterCount = letterCountParam;

        // Only the range test uses letterCount. Whether to filter at all depends on the raw
        // parameter, so negative values still mean no restriction, while 0..2 and 10 or more mean
        // 9.
        if (letterCountParam < 3 || letterCountParam > 9) {
            letterCount = 9;
        }

        AdditionProblem newProblem = new AdditionProblem();

        charToInt = createIntToCharMapping(sameLetters);

        int sum = -1;
        int firstAddend;
        int secondAddend;

        // Pairs are redrawn until both addends and the sum have exactly letterCount digits. For
        // example, 3 needs all three values within 100..999.
        do {
        
            firstAddend = createAddend();     
            secondAddend = createAddend();
            sum = firstAddend + secondAddend;

        } while (letterCountParam > -1 &&
                (!isNumberWithinAllowedRange(sum, letterCount) ||
                !isNumberWithinAllowedRange(firstAddend, letterCount) ||
                !isNumberWithinAllowedRange(secondAddend, letterCount)));

        newProblem.setFirstAddend(mapIntToChars(firstAddend));
        newProblem.setSecondAddend(mapIntToChars(secondAddend));
        newProblem.setSum(mapIntToChars(sum));

        StringBuilder stringBuilder = new StringBuilder();
        String prefix = "";
        
        for (Map.Entry<Character, Integer> entry : charToInt.entrySet()) {
            stringBuilder.append(prefix)
                    .append(String.valueOf(entry.getKey()))
                    .append(':')
                    .append(entry.getValue());
            prefix = ",";
        }
        
        Solution solution = new AdditionSolution();
        
        solution.setResult(new AdditionSolutionResult(stringBuilder.toString()));

        AdditionProblemSolutionPair newPair = new AdditionProblemSolutionPair(newProblem, solution);

        Integer problemKey = problemProvider.addProblem(newPair);

        newProblem.setProblemKey(problemKey);
        solution.setProblemKey(problemKey);

        return newProblem;
    }
    
    /**
     * Checks whether a number has exactly the given number of digits.
     * @param number the number to check
     * @param digits the required number of digits
     * @return true if the number has that many digits
     */
    private boolean isNumberWithinAllowedRange(int number, int digits) {
        
        // For example, digits 4 gives 1,000..9,999.
        int lowerBound = (int) Math.pow(10, (digits - 1));
        int upperBound = (int) Math.pow(10, digits) - 1;
        
        return number >= lowerBound && number <= upperBound;
    }
}
