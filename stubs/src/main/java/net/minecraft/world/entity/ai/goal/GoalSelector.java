// Stand-in: goal selector; a goal starts when running goals sharing a flag have larger priority numbers.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.Stream;

public class GoalSelector {
  private final Map<Goal, Integer> priorities = new LinkedHashMap<>();
  private final Set<Goal> running = new HashSet<>();

  public void m_25352_(int priority, Goal goal) { priorities.put(goal, priority); }

  public void tick() {
    for (Goal goal : List.copyOf(running)) {
      if (!goal.m_8045_()) {
        stop(goal);
      }
    }
    for (Goal goal : priorities.keySet()) {
      // Interruptability is not checked, but Minecraft only lets a goal displace an interruptable
      // one.
      if (!running.contains(goal)
          && sharingAFlag(goal).allMatch(other -> priorities.get(other) > priorities.get(goal))
          && goal.m_8036_()) {
        sharingAFlag(goal).toList().forEach(this::stop);
        running.add(goal);
        goal.m_8056_();
      }
    }
    priorities.keySet().stream().filter(running::contains).forEach(Goal::m_8037_);
  }

  private Stream<Goal> sharingAFlag(Goal goal) {
    return running.stream().filter(other -> !Collections.disjoint(other.getFlags(), goal.getFlags()));
  }

  private void stop(Goal goal) {
    running.remove(goal);
    goal.m_8041_();
  }
}
