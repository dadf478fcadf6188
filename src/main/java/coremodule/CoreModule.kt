package coremodule

/**
 * The module that the screens' graphs build their coroutine context provider from; it holds
 * nothing.
 */
class CoreModule
