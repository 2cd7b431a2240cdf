/*
 * Checks how RepetitiveContainer tracks the edition status of repetitive statements as they are
 * added, changed and deleted. It also checks which statements remain visible afterwards. The
 * second test covers the edge cases: deleting a statement that was only added, and changing one
 * that was deleted. Each test starts from a container holding rsa, otherRsa and cdr, all
 * unchanged, and the container takes its name and uid from the unit header.
 */
package selveria.cfmu.chmi.ciam.model;

import org.junit.Test;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static selveria.cfmu.chmi.ciam.Fixtures.POINT_A;
import static selveria.cfmu.chmi.ciam.Fixtures.airspace;
import static selveria.cfmu.chmi.ciam.Fixtures.applicability;
import static selveria.cfmu.chmi.ciam.Fixtures.cdr;
import static selveria.cfmu.chmi.ciam.Fixtures.header;
import static selveria.cfmu.chmi.ciam.Fixtures.rsa;

public class RepetitiveContainerTest {

    /**
     * All statements share applicability 0h to 2h; replacement differs from cdr only in its start
     * hour, 2h instead of 1h.
     */
    private final RepetitiveRsaAllocation rsa = new RepetitiveRsaAllocation(applicability(0, 2), rsa(airspace("TSA4"), 1));
    private final RepetitiveRsaAllocation otherRsa = new RepetitiveRsaAllocation(applicability(0, 2), rsa(airspace("TSA5"), 1));
    private final RepetitiveCdrAllocation cdr = new RepetitiveCdrAllocation(applicability(0, 2), cdr("N9", 1, 100, POINT_A));
    private final RepetitiveCdrAllocation added = new RepetitiveCdrAllocation(applicability(0, 2), cdr("L5", 1, 100, POINT_A));
    private final RepetitiveCdrAllocation replacement = new RepetitiveCdrAllocation(applicability(0, 2), cdr("N9", 2, 100, POINT_A));
    private final UnitHeader amc = header(new UnitHeader(), "LFAMC");
    private final RepetitiveContainer container = new RepetitiveContainer(amc, Arrays.<RepetitiveStatement>asList(rsa, otherRsa, cdr));

    @Test
    public void tracksTheEditionStatusOfEachStatement() {
        container.addNewRepetitive(added);
        container.markRepetitiveAsChanged(cdr, replacement);
        container.deleteRepetitive(otherRsa);

        // Each edit lands in its own list, and changing cdr lists the replacement, not cdr.
        assertEquals(Collections.singletonList(added), container.getNewRepetitives());
        assertEquals(Collections.singletonList(replacement), container.getChangedRepetitives());
        assertEquals(Collections.singletonList(otherRsa), container.getDeletedRepetitives());
        // Visible statements are the unchanged rsa, the added one and the replacement; the deleted
        // otherRsa and the replaced cdr are hidden.
        assertEquals(new HashSet<RepetitiveStatement>(Arrays.asList(rsa, added, replacement)),
            new HashSet<RepetitiveStatement>(container.getVisibleRepetitives()));
        assertEquals(Collections.singletonList(rsa), container.getVisibleRepetitiveRsas());
        assertEquals(new HashSet<RepetitiveCdrAllocation>(Arrays.asList(added, replacement)),
            new HashSet<RepetitiveCdrAllocation>(container.getVisibleRepetitiveCdrs()));
        assertEquals("Repetitives for LFAMC", container.getName());
        // The uid is set after construction, so the container is expected to read it from the
        // header when asked.
        amc.setUid("42");
        assertEquals("42", container.getUid());
    }

    @Test
    public void forgetsDeletedNewStatementsAndRevivesChangedDeletedOnes() {
        container.addNewRepetitive(added);
        container.deleteRepetitive(added);
        // A statement that was added and then deleted is dropped from the map entirely rather than
        // marked deleted.
        assertNull(container.getAllRepetitives().get(added));

        container.deleteRepetitive(cdr);
        // Changing a deleted statement revives it: the replacement is listed as changed and the
        // deleted list empties.
        container.markRepetitiveAsChanged(cdr, replacement);
        assertEquals(Collections.singletonList(replacement), container.getChangedRepetitives());
        assertEquals(Collections.emptyList(), container.getDeletedRepetitives());

        container.deleteRepetitive(cdr);
        // Deleting cdr again is expected to leave three entries in the map.
        assertEquals(3, container.getAllRepetitives().size());
        container.markRepetitiveAsChanged(cdr, added);
        // Changing cdr to added is then expected to list added as new.
        assertEquals(Collections.singletonList(added), container.getNewRepetitives());

        // Replacing the statements discards all edits, and every statement given starts as
        // UNCHANGED.
        container.setRepetitives(new RepetitiveStatement[]{rsa});
        assertEquals(RepetitiveEditionStatus.UNCHANGED, container.getAllRepetitives().get(rsa));
        assertEquals(1, container.getAllRepetitives().size());
    }
}
