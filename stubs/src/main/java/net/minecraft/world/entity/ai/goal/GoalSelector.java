// Stand-in: goal selector; a goal starts when running goals sharing a flag have larger priority numbers.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

public class GoalSelector {
  private final Map<Goal, Integer> priorities = new LinkedHashMap<>();
  private final Set<Goal> running = new HashSet<>();

  public void m_25352_(int priority, Goal goal) { this.priorities.put(goal, priority); }

  public void tick() {
    for (Goal goal : List.copyOf(this.running)) {
      if (!goal.m_8045_()) {
        this.stop(goal);
      }
    }
    for (Goal goal : this.priorities.keySet()) {
      if (!this.running.contains(goal)
          && this.sharingAFlag(goal).allMatch(other -> this.priorities.get(other) > this.priorities.get(goal))
          && goal.m_8036_()) {
        this.sharingAFlag(goal).toList().forEach(this::stop);
        this.running.add(goal);
        goal.m_8056_();
      }
    }
    this.priorities.keySet().stream().filter(this.running::contains).forEach(Goal::m_8037_);
  }

  private Stream<Goal> sharingAFlag(Goal goal) {
    return this.running.stream().filter(other -> !Collections.disjoint(other.getFlags(), goal.getFlags()));
  }

  private void stop(Goal goal) {
    this.running.remove(goal);
    goal.m_8041_();
  }
}
