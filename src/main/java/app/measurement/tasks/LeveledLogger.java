/*
 * Binds a level and two flags to a Logger2, so callers can log with just a message and up to three
 * arguments. Each method calls Logger2.log with the bound values and fills the unused argument
 * slots with null.
 */
package app.measurement.tasks;

public final class LeveledLogger {
    public final Logger2 logger;
    public final boolean debugFlag;
    public final boolean forceFlag;

    public final int level;

    public LeveledLogger(Logger2 logger, int level, boolean debugFlag, boolean forceFlag) {
        this.logger = logger;
        this.level = level;
        this.debugFlag = debugFlag;
        this.forceFlag = forceFlag;
    }

    public final void logMessage(String message) {
        // All argument slots are null, so log receives the message alone.
        logger.log(level, debugFlag, forceFlag, message, null, null, null);
    }

    public final void logWithArg(String message, Object arg) {
        logger.log(level, debugFlag, forceFlag, message, arg, null, null);
    }

    public final void logWithArgs(String message, Object arg, Object arg2) {
        logger.log(level, debugFlag, forceFlag, message, arg, arg2, null);
    }

    public final void logWithArgs3(String message, Object arg, Object arg2, Object arg3) {
        logger.log(level, debugFlag, forceFlag, message, arg, arg2, arg3);
    }
}
