// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    private final List<Goal> running = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    public void m_25373_() {
        running.removeIf(goal -> {
            boolean done = !goal.m_8045_();
            if (done) {
                goal.m_8041_();
            }
            return done;
        });
        for (Map.Entry<Integer, Goal> entry : goals) {
            Goal goal = entry.getValue();
            // Overlapping flags block a goal here whatever its priority, while the game lets
            // higher-priority goals interrupt running ones.
            if (!running.contains(goal) && running.stream().allMatch(other -> Collections.disjoint(other.m_7684_(), goal.m_7684_())) && goal.m_8036_()) {
                goal.m_8056_();
                running.add(goal);
            }
        }
        running.forEach(Goal::m_8037_);
    }
}
