/*
 * Tracks which groups are selected out of a set of known groups; toggling and the all-or-none
 * switch change only the selected set.
 */
package com.elsanor.mobifitnessdemo.database;

import java.util.HashSet;
import java.util.Set;

public class TrainerFilter {

    private final HashSet<String> groups;

    private final HashSet<String> allGroups;

    public TrainerFilter() {
        groups = new HashSet<>();
        allGroups = new HashSet<>();
    }

    /**
     * Starts with every group selected, so isEnabled is false until a group is toggled off.
     */
    public TrainerFilter(HashSet<String> groups) {
        this.groups = new HashSet<>(groups);
        allGroups = new HashSet<>(groups);
    }

    public TrainerFilter(Set<String> allGroups, Set<String> selectedGroups) {
        groups = new HashSet<>(selectedGroups);
        this.allGroups = new HashSet<>(allGroups);
    }

    public void onAllWorkoutTypesChosen(boolean isAllChosen) {
        if (isAllChosen) {
            groups.addAll(allGroups);
        } else {
            groups.clear();
        }
    }

    /**
     * True when the selected count differs from the known count: 3 of 5 selected gives true, 5 of
     * 5 gives false.
     */
    public boolean isEnabled()
    {
        return groups.size() != allGroups.size();
    }

    public boolean isDisabled()
    {
        return groups.size() == allGroups.size();
    }

    public boolean isGroupEnabled(String type) {
        return groups.contains(type);
    }

    public void toggleGroup(String groupId) {
        if (groups.contains(groupId)) {
            groups.remove(groupId);
        } else {
            groups.add(groupId);
        }
    }

    public int getGroupCount() {
        return allGroups.size();
    }

    /**
     * Returns the live set, so changes made by a caller alter this filter.
     */
    public HashSet<String> getAllGroups() {
        return allGroups;
    }

    public HashSet<String> getGroups() {
        return groups;
    }
}
