package ch.teltalia.pcp.prolog.java.problemprovider.core.model;

import ch.teltalia.pcp.prolog.java.problemprovider.core.AbstractProblemSolutionPair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Implementation of the problem container. Contains all problems as map and manages the registration
 * of the observers.
 */
public final class ProblemContainer implements ProblemContainerSubject, ProblemProvider {
    /**
     * Keys lie in 0-999, as drawn by generateNextKey.
     */
    private final Map<Integer, AbstractProblemSolutionPair> problemSolutionPairs;
    private final List<ProblemContainerObserver> observers;

    private final Set<String> problemCategories;

    public ProblemContainer() {
        this.problemSolutionPairs = new HashMap<>();
        this.observers = new ArrayList<>();

        // Sorted order puts "(All)" first because '(' sorts before letters. Problem types added
        // later join the set, and duplicates are ignored.
        this.problemCategories = new TreeSet<>(); // treeset sorts elements automatically
        this.problemCategories.add("(All)");
        this.problemCategories.add("Relationship");
        this.problemCategories.add("Sudoku");
    }

    @Override
    public Integer addProblem(AbstractProblemSolutionPair newProblemSolutionPair) {
        // need to synchronize, while in this function, the nextkey function needs to know, which are
        // actual keys in the map, and therefore need to know exact state of map
        Integer nextKey;
        // Drawing the key and inserting it must be atomic; otherwise two callers could pick the
        // same free key.
        synchronized (this) {
            nextKey = this.generateNextKey();

            this.problemSolutionPairs.put(nextKey, newProblemSolutionPair);
            this.problemCategories.add(newProblemSolutionPair.getProblem().getProblemType());
        }

        // Runs outside the lock. Observers receive a freshly built view.
        this.notifyObservers();

        // return the key of the new added object
        return nextKey;
    }

    @Override
    public AbstractProblemSolutionPair getProblemSolutionPairByKey(Integer key) {
        // Stays null when the key is unknown.
        AbstractProblemSolutionPair problemSolutionPairReturn = null;

        synchronized (this) {
            if (this.problemSolutionPairs.containsKey(key)) {
                // build a deep copy of given element (if existing)
                problemSolutionPairReturn = this.problemSolutionPairs.get(key).deepCopy();
            }
        }

        return problemSolutionPairReturn;
    }

    /**
     * Return a new key to be used. Will generate a new number until it is found to be new (not
     * existing in this.problemSolutionPairs map. Expects "this" to be blocked for writes.
     *
     * @return key, which is not used yet.
     */
    private Integer generateNextKey() {
        // At most 1000 keys exist; once all are taken, no key is left to draw. With 900 stored, a
        // free key takes about 10 draws on average.
        if (this.problemSolutionPairs.size() >= 1000) {
            throw new IllegalStateException("all 1000 problem keys are in use");
        }
        Random random = new Random();

        // start with next key at any random position, until we find a new key
        Integer nextKey = random.nextInt(1000);
        while (this.problemSolutionPairs.containsKey(nextKey)) {
            nextKey = random.nextInt(1000);
        }

        return nextKey;
    }

    @Override
    public void registerObserver(ProblemContainerObserver observer) {
        this.observers.add(observer);

        // update actual data to new observer
        observer.update(createProblemContainerView());
    }

    @Override
    public void removeObserver(ProblemContainerObserver observer) {
        this.observers.remove(observer);
    }

    @Override
    public void notifyObservers() {
        // prevent lock of actual object by creating deep copy, before publishing it
        ProblemContainerView modelView = createProblemContainerView();
        for (ProblemContainerObserver observer : this.observers) {
            observer.update(modelView);
        }
    }

    /**
     * Build a new container view objects, to allow notifyObservers to only hold a non-blocking deep copy of
     * the original data.
     */
    private synchronized ProblemContainerView createProblemContainerView() {
        // TreeMap gives observers the entries in ascending key order.
        Map<Integer, AbstractProblemSolutionPair> problemsDeepCopy = new TreeMap<>();

        for (Map.Entry<Integer, AbstractProblemSolutionPair> problemEntry : this.problemSolutionPairs.entrySet()) {
            AbstractProblemSolutionPair problemSolutionPairDeepCopy = problemEntry.getValue().deepCopy();
            problemsDeepCopy.put(problemEntry.getKey(), problemSolutionPairDeepCopy);
        }

        // build problem categories deep copy
        Set<String> problemCategoriesDeepCopy = new TreeSet<>(this.problemCategories);

        return new ProblemContainerView(problemsDeepCopy, problemCategoriesDeepCopy);
    }

    @Override
    public void selectProblem(Integer key) {
        ProblemContainerView modelView = this.createProblemContainerView();

        // update subscribers
        for (ProblemContainerObserver observer : this.observers) {
            // Every observer receives the same view and key. The key is not checked against the
            // stored problems.
            observer.selectProblem(modelView, key);
        }
    }

    @Override
    public void setSolved(boolean solved) {
        // update subscribers
        for (ProblemContainerObserver observer : this.observers) {
            observer.setSolved(solved);
        }
    }
}
