/*
 * Goal holding a repetition count. Equality, hashing and the string form depend only on that
 * count, so two goals with the same count are interchangeable, for example as map keys.
 */
package unnamed;

public final class RepetitionsGoal extends Goal {
    public final int repetitions;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepetitionsGoal)) {
            return false;
        }
        int own = this.repetitions;
        int theirs = ((RepetitionsGoal) other).repetitions;
        return own == theirs;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.repetitions);
    }

    @Override
    public final String toString() {
        return "RepetitionsGoal(repetitions=" + this.repetitions + ")";
    }

    public RepetitionsGoal(int repetitions) {
        this.repetitions = repetitions;
    }
}
