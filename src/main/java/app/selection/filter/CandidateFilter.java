/*
 * Picks one candidate's label by narrowing the list through four filters and then taking the
 * greatest weight. The filters run in this order: non-negative priority, phase 1, no users,
 * highest level. A filter that would drop every candidate passes its input through unchanged, so a
 * non-empty list stays non-empty to the end. An empty list yields an empty string.
 */
package app.selection.filter;

import java.util.ArrayList;
import java.util.List;

import app.core.service.selection.common.util.Logging;
import app.core.service.selection.model.Candidate;

public class CandidateFilter {


    // Each filter falls back to the unfiltered input when nothing matches.
    private List<Candidate> keepOnePhase(List<Candidate> list) {
        List<Candidate> filtered = new ArrayList<>();

        for (Candidate candidate : list) {
            if (candidate.getPhase() == 1) {
                filtered.add(candidate);
            }
        }

        return filtered.isEmpty() ? list : filtered;
    }



    private List<Candidate> keepNonNegative(List<Candidate> list) {

        List<Candidate> filtered = new ArrayList<>();

        for (Candidate candidate : list) {
            if (candidate.getPriority() > -1) {
                filtered.add(candidate);
            }
        }

        return filtered.isEmpty() ? list : filtered;
    }




    private List<Candidate> keepHighestLevel(List<Candidate> list) {

        List<Candidate> filtered = new ArrayList<>();
        // Starting at 0 means negative levels never match, so if every level is below zero,
        // filtered stays empty and the list comes back unchanged. For levels 2, 3, 3, the 2 is
        // cleared and both 3s are kept.
        int topLevel = 0;

        for (Candidate candidate : list) {
            if (candidate.getLevel() > topLevel) {
                filtered.clear();
                topLevel = candidate.getLevel();
                filtered.add(candidate);
            } else if (candidate.getLevel() == topLevel) {
                filtered.add(candidate);
            } else {
                // Only fires for candidates below the level already reached; those dropped later
                // by clear are not logged.
                Logging.logger.warn("OptimizationCenter", "condition Low level");
            }
        }

        return filtered.isEmpty() ? list : filtered;
    }



    private List<Candidate> keepIdle(List<Candidate> list) {

        List<Candidate> filtered = new ArrayList<>();

        for (Candidate candidate : list) {
            if (candidate.getUserCount() == 0) {
                filtered.add(candidate);
            }
        }

        return filtered.isEmpty() ? list : filtered;
    }


    public String bestName(List<Candidate> list) {
        List<Candidate> result =
                keepHighestLevel(keepIdle(keepOnePhase(keepNonNegative(list))));

        String bestName = "";
        // Starting at 0 means a negative weight is never chosen, and if all weights are negative
        // the result is an empty string.
        int maxWeight = 0;

        if (result.size() > 0) {
            // On equal weight the later candidate wins.
            for (Candidate candidate : result) {
                if (candidate.getWeight() >= maxWeight) {
                    maxWeight = candidate.getWeight();
                    bestName = candidate.getLabel();
                }
            }
        }

        return bestName;
    }


}
