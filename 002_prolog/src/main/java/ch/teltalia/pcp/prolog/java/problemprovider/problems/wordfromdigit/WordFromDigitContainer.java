package ch.teltalia.pcp.prolog.java.problemprovider.problems.wordfromdigit;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides the English word of each digit.
 */
public final class WordFromDigitContainer {

    private static Map<Integer, String> digitsToWords;

    private WordFromDigitContainer() {
    }

    /**
     * Gets the words of the digits 0 to 9, keyed by digit.
     * @return the words.
     */
    public static Map<Integer, String> getDigitsToWords() {
        synchronized (WordFromDigitContainer.class) {
            if (digitsToWords == null) {
                digitsToWords = new HashMap<>();
                String[] words = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};
                for (int digit = 0; digit < words.length; digit++) {
                    digitsToWords.put(digit, words[digit]);
                }
            }
        }

        return new HashMap<>(digitsToWords);
    }
}
