package unnamed;

/** The goal of an exercise, reached when its measure is met. */
public abstract class Goal {
}
