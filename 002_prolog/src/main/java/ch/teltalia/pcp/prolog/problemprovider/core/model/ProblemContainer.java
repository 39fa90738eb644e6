/*
 * Stores problem-solution pairs under random integer keys in 0..999 and pushes snapshots of them
 * to registered observers. addProblem inserts under the lock on this and then calls
 * notifyObservers. notifyObservers builds one ProblemContainerView from the deepCopy result of
 * every stored pair plus a copy of the category set, and hands that view to each observer.
 * registerObserver sends a view to the new observer at once. selectProblem and setSolved only
 * forward to the observers and change no stored state.
 */
package ch.teltalia.pcp.prolog.problemprovider.core.model;

import ch.teltalia.pcp.prolog.problemprovider.core.AbstractProblemSolutionPair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ProblemContainer implements ProblemContainerSubject, ProblemProvider {

    /**
     * Keyed by values from generateNextKey; every read and write happens under the lock on this.
     */
    private final Map<Integer, AbstractProblemSolutionPair> problemSolutionPairs;
    private final List<ProblemContainerObserver> observers;
    private final Set<String> problemCategories;

    public ProblemContainer() {
        this.problemSolutionPairs = new HashMap<>();
        this.observers = new ArrayList<>();

        // A TreeSet keeps categories sorted and free of duplicates, so adding a problem whose type
        // is already present, such as Sudoku, leaves the set unchanged.
        this.problemCategories = new TreeSet<String>();
        this.problemCategories.add("(All)");
        this.problemCategories.add("Relationship");
        this.problemCategories.add("Sudoku");
    }

    @Override
    public Integer addProblem(final AbstractProblemSolutionPair problem) {
        Integer key;
        // Key generation and insertion share one lock, so two concurrent adds cannot both draw the
        // same free key.
        synchronized (this) {
            key = this.generateNextKey();
            this.problemSolutionPairs.put(key, problem);
            this.problemCategories.add(problem.getProblem().getProblemType());
        }

        // Notification runs after the lock is released; the view it builds takes the lock again
        // through createProblemContainerView.
        this.notifyObservers();
        return key;
    }

    @Override
    public AbstractProblemSolutionPair getProblemSolutionPairByKey(final Integer key) {

        AbstractProblemSolutionPair problemSolutionPairReturn = null;

        synchronized (this) {
            if (this.problemSolutionPairs.containsKey(key)) {
                // Callers get the deepCopy result rather than the stored pair; a key that was
                // never assigned yields null.
                problemSolutionPairReturn = this.problemSolutionPairs.get(key).deepCopy();
            }
        }

        return problemSolutionPairReturn;

    }

    /**
     * Returns an unused key in 0..999, redrawing on collision; the caller must hold the lock on
     * this. Throws IllegalStateException when all 1000 keys are in use.
     */
    private Integer generateNextKey() {
        if (this.problemSolutionPairs.size() >= 1000) {
            throw new IllegalStateException("all 1000 problem keys are in use");
        }
        // The loop redraws until it hits a free key, so it slows as keys fill up: with 999 keys
        // used, each draw finds the single free key with a chance of 1 in 1000.
        Random randomNumberGenerator = new Random();
        Integer nextKey = randomNumberGenerator.nextInt(1000);
        while (this.problemSolutionPairs.containsKey(nextKey)) {
            nextKey = randomNumberGenerator.nextInt(1000);
        }

        return nextKey;
    }

    @Override
    public void registerObserver(final ProblemContainerObserver observer) {
        // The new observer gets a current view immediately instead of waiting for the next
        // addProblem.
        this.observers.add(observer);
        observer.update(this.createProblemContainerView());
    }

    @Override
    public void removeObserver(final ProblemContainerObserver observer) {
        // List.remove drops only the first equal entry, so an observer registered twice still gets
        // updates after one removal.
        this.observers.remove(observer);
    }

    @Override
    public void notifyObservers() {
        // One view is built and shared by all observers, so each of them sees the same snapshot.
        ProblemContainerView modelView = this.createProblemContainerView();
        for (ProblemContainerObserver observer : this.observers) {
            observer.update(modelView);
        }
    }

    private synchronized ProblemContainerView createProblemContainerView() {
        // A TreeMap orders the snapshot by key, unlike the HashMap it copies from.
        Map<Integer, AbstractProblemSolutionPair> problemsDeepCopy = new TreeMap<>();
        for (Map.Entry<Integer, AbstractProblemSolutionPair> problemEntry : this.problemSolutionPairs.entrySet()) {
            AbstractProblemSolutionPair problemSolutionPairDeepCopy = problemEntry.getValue().deepCopy();
            problemsDeepCopy.put(problemEntry.getKey(), problemSolutionPairDeepCopy);
        }

        Set<String> problemCategoriesDeepCopy = new TreeSet<>(this.problemCategories);

        return new ProblemContainerView(problemsDeepCopy, problemCategoriesDeepCopy);
    }

    @Override
    public void selectProblem(final Integer key) {

        // The key is passed on without checking that it exists; each observer receives it together
        // with a fresh view.
        ProblemContainerView modelView = this.createProblemContainerView();
        for (ProblemContainerObserver observer : this.observers) {
            observer.selectProblem(modelView, key);
        }
    }

    @Override
    public void setSolved(boolean solved) {

        // Only forwards the flag; this class does not record it.
        for (ProblemContainerObserver observer : this.observers) {
            observer.setSolved(solved);
        }
    }
}
