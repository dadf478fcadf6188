/*
 * Groups the repository, initial config and replaceable remote config given to it, and builds task
 * processing from the initial config once, at construction.
 */
package app.sdk.model

import app.util.date.createTaskSet
import com.moengage.core.internal.executor.TaskHandler
import com.moengage.core.internal.initialisation.a_2
import com.moengage.core.internal.repository.local.b_2
import task.TaskConfig
import task.TaskProcessor

/**
 * Holds the configuration and task handling of an SDK instance.
 */
internal class MoEngageInstance(
    internal val repository: b_2,
        internal val initConfig: a_2,
    internal var remoteConfig: com.moengage.core.internal.remoteconfig.a_2
) {
    /**
     * Built only from initConfig.e, so later assignments to remoteConfig do not reach it.
     */
    internal val taskProcessor = TaskProcessor(
        createTaskSet(TaskConfig(initConfig.e))
    )

    /**
     * Declared after taskProcessor because initializers run in declaration order and the handler
     * wraps that processor.
     */
    internal val taskHandler = TaskHandler(taskProcessor)
}
