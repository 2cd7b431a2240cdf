/*
 * Tracks the repetitive statements of one AMC while they are edited, mapping each statement to an
 * edit status. setRepetitives loads a list as UNCHANGED, and addNewRepetitive, deleteRepetitive
 * and markRepetitiveAsChanged move entries to NEW, DELETED or CHANGED. The getters filter the map
 * by status, giving the edited view or the new, changed and deleted statements. Statements are map
 * keys, matched through their own equals and hashCode.
 */
package selveria.cfmu.chmi.ciam.model;

import selveria.cfmu.airspace.iem.EnvObjectHeaderHelper;
import selveria.cfmu.airspace.iem.UnitHeader;
import selveria.cfmu.cua.domain.ciam.RepetitiveCdrAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveRsaAllocation;
import selveria.cfmu.cua.domain.ciam.RepetitiveStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepetitiveContainer {

    /**
     * One entry per statement; a HashMap keeps no order, so every list built from it comes back in
     * unspecified order.
     */
    private Map<RepetitiveStatement, RepetitiveEditionStatus> allRepetitives;
    private final UnitHeader amcId;

    public RepetitiveContainer(UnitHeader amcId, List<RepetitiveStatement> list) {
        this.amcId = amcId;
        this.allRepetitives = new HashMap<RepetitiveStatement, RepetitiveEditionStatus>();
        setRepetitives(list);
    }

    public Map<RepetitiveStatement, RepetitiveEditionStatus> getAllRepetitives() {
        return allRepetitives;
    }

    /**
     * DELETED entries stay in the map but are left out here; only CHANGED, UNCHANGED and NEW
     * entries are returned.
     */
    public List<RepetitiveStatement> getVisibleRepetitives() {
        List<RepetitiveStatement> visible = new ArrayList<RepetitiveStatement>();
        for (Map.Entry<RepetitiveStatement, RepetitiveEditionStatus> entry : allRepetitives.entrySet()) {
            switch (entry.getValue()) {
                case CHANGED:
                case UNCHANGED:
                case NEW:
                    visible.add(entry.getKey());
                    break;
            }
        }
        return visible;
    }

    /**
     * Narrows the visible statements to RSA allocations by type; the CDR variant below does the
     * same for CDR allocations.
     */
    public List<RepetitiveRsaAllocation> getVisibleRepetitiveRsas() {
        List<RepetitiveRsaAllocation> visible = new ArrayList<RepetitiveRsaAllocation>();
        for (RepetitiveStatement statement : getVisibleRepetitives()) {
            if (statement instanceof RepetitiveRsaAllocation) {
                visible.add((RepetitiveRsaAllocation)statement);
            }
        }
        return visible;
    }

    public List<RepetitiveCdrAllocation> getVisibleRepetitiveCdrs() {
        List<RepetitiveCdrAllocation> visible = new ArrayList<RepetitiveCdrAllocation>();
        for (RepetitiveStatement statement : getVisibleRepetitives()) {
            if (statement instanceof RepetitiveCdrAllocation) {
                visible.add((RepetitiveCdrAllocation)statement);
            }
        }
        return visible;
    }

    /**
     * Each status list scans the whole map and returns a fresh list, so changing it does not touch
     * the container.
     */
    public List<RepetitiveStatement> getNewRepetitives() {
        List<RepetitiveStatement> list = new ArrayList<RepetitiveStatement>();
        for (Map.Entry<RepetitiveStatement, RepetitiveEditionStatus> entry : allRepetitives.entrySet()) {
            switch (entry.getValue()) {
                case NEW:
                    list.add(entry.getKey());
                    break;
            }
        }
        return list;
    }

    public List<RepetitiveStatement> getChangedRepetitives() {
        List<RepetitiveStatement> list = new ArrayList<RepetitiveStatement>();
        for (Map.Entry<RepetitiveStatement, RepetitiveEditionStatus> entry : allRepetitives.entrySet()) {
            switch (entry.getValue()) {
                case CHANGED:
                    list.add(entry.getKey());
                    break;
            }
        }
        return list;
    }

    public List<RepetitiveStatement> getDeletedRepetitives() {
        List<RepetitiveStatement> list = new ArrayList<RepetitiveStatement>();
        for (Map.Entry<RepetitiveStatement, RepetitiveEditionStatus> entry : allRepetitives.entrySet()) {
            switch (entry.getValue()) {
                case DELETED:
                    list.add(entry.getKey());
                    break;
            }
        }
        return list;
    }

    public void addNewRepetitive(RepetitiveStatement rep) {
        // Overwrites any status an equal statement already had, so re-adding an UNCHANGED one
        // turns it NEW.
        allRepetitives.put(rep, RepetitiveEditionStatus.NEW);
    }

    public void deleteRepetitive(RepetitiveStatement rep) {
        // A NEW statement was never loaded, so it is just dropped; a loaded one goes back in as
        // DELETED, and a statement not in the map is ignored.
        RepetitiveEditionStatus formerStatus = allRepetitives.remove(rep);
        if (formerStatus == RepetitiveEditionStatus.NEW) {
            // simply forget the new repetitive
            allRepetitives.remove(rep);
        }
        else {
            if (formerStatus != null) {    // else repetitive does not belong to the container
                allRepetitives.put(rep, RepetitiveEditionStatus.DELETED);
            }
        }
    }

    public void markRepetitiveAsChanged(RepetitiveStatement original, RepetitiveStatement replacement) {
        // The replacement takes the original's place. Replacing a NEW or unknown statement gives
        // NEW; otherwise CHANGED, even when the original was DELETED. For example, UNCHANGED A
        // replaced by B leaves B as CHANGED and A gone.
        RepetitiveEditionStatus formerStatus = allRepetitives.remove(original);
        if (formerStatus == RepetitiveEditionStatus.NEW || formerStatus == null) {
            // original was new or does not belong to the container
            allRepetitives.put(replacement, RepetitiveEditionStatus.NEW);
        } else {
            allRepetitives.put(replacement, RepetitiveEditionStatus.CHANGED);
        }
    }


    public void setRepetitives(List<RepetitiveStatement> newRep) {
        // Clears all edit state before loading, so pending NEW, CHANGED and DELETED marks are
        // lost; equal statements collapse to one entry.
        allRepetitives.clear();
        for (RepetitiveStatement rep : newRep) {
            allRepetitives.put(rep, RepetitiveEditionStatus.UNCHANGED);
        }
    }

    public void setRepetitives(RepetitiveStatement[] newRep) {
        allRepetitives.clear();
        for (int i = 0; i < newRep.length; i++) {
            allRepetitives.put(newRep[i], RepetitiveEditionStatus.UNCHANGED);
        }
    }

    public String getName() {
        return "Repetitives for "+ EnvObjectHeaderHelper.getBusinessId(amcId);
    }

    public String getUid() {
        return amcId.getUid();
    }

    public UnitHeader getAmcId() {
        return amcId;
    }
}
