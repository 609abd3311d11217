/*
 * Immutable record of one option: the constructor fixes all six fields and the getters only read
 * them. Nothing is validated, so a null label or negative ints pass through unchanged.
 */
package app.core.service.selection.model;

/** One choice offered to CandidateFilter: its label and the values the filter ranks it by. */
public class Candidate {

    private final String label;
    private final int phase;
    private final int priority;
    private final int level;
    private final int userCount;
    private final int weight;

    /**
     * Arguments follow field order: label, then phase, priority, level, userCount and weight; five
     * adjacent ints are easy to swap unnoticed.
     */
    public Candidate(String label, int phase, int priority, int level, int userCount, int weight) {
        this.label = label;
        this.phase = phase;
        this.priority = priority;
        this.level = level;
        this.userCount = userCount;
        this.weight = weight;
    }

    public String getLabel() {
        return label;
    }

    public int getPhase() {
        return phase;
    }

    public int getPriority() {
        return priority;
    }

    public int getLevel() {
        return level;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getWeight() {
        return weight;
    }
}
