/*
 * Feeds Candidate lists to CandidateFilter.bestName and checks which name it picks. From the
 * constructor arguments, the filter chain keeps phase 1, non-negative priority, idle (in use 0)
 * candidates, then the highest level, then the greatest weight. A step that would leave nothing
 * keeps its input, and an empty result or negative weight gives an empty name.
 */
package app.selection.filter;

import static org.junit.Assert.assertEquals;

import app.core.service.selection.model.Candidate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CandidateFilterTest {
    private final CandidateFilter filter = new CandidateFilter();

    @Test
    public void bestNameIsTheHeaviestOfTheHighestLevelAmongIdlePhaseOneCandidates() {
        // After the phase, priority and in-use steps, two candidates remain. Level 3 beats level
        // 2, so "top level" wins despite its weight of 1.
        assertEquals("top level", filter.bestName(Arrays.asList(
                new Candidate("heavier, lower level", 1, 0, 2, 0, 5),
                new Candidate("top level", 1, 0, 3, 0, 1),
                new Candidate("other phase", 2, 0, 9, 0, 100),
                new Candidate("negative priority", 1, -1, 9, 0, 100),
                new Candidate("in use", 1, 0, 9, 3, 100))));
    }

    @Test
    public void eachFilterFallsBackToItsInputAndTheLaterOfEqualWeightsWins() {
        // no candidate passes priority, phase, idle or level: every filter keeps its whole input
        assertEquals("second", filter.bestName(Arrays.asList(
                new Candidate("first", 0, -1, -1, 2, 7),
                new Candidate("second", 0, -2, -3, 1, 7),
                new Candidate("light", 0, -1, -1, 2, 3))));
        // Even the only candidate yields no name when its weight is negative.
        assertEquals("", filter.bestName(Collections.singletonList(new Candidate("negative weight", 1, 0, 1, 0, -1))));
        assertEquals("", filter.bestName(Collections.emptyList()));
    }
}
