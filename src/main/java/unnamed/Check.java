package unnamed;

public abstract class Check {
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
