package logging

/**
 * The app's logger under the name the listeners call it by: the same object as ErrorLogger.
 */
typealias Logger = ErrorLogger
