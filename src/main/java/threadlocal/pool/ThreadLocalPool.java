package threadlocal.pool;

public final class ThreadLocalPool {
    /**
     * Always 0.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // The thread locals are created but not kept
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
