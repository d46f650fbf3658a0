/*
 * Holds class-load coverage in one shared Coverage instance. record adds names under a lock on the
 * set, and classInfo hands back a copy taken under the same lock.
 */
package com.didi.tools.jvmti.ability

/**
 * Class-load coverage kept by the JVMTI agent: off until enabled; classInfo is the set of class
 * names the agent has recorded.
 */
object AbilityCoverage {

    @JvmStatic
    val coverage = Coverage()

    class Coverage {
        @Volatile
        var isEnabled = false

        private val classes = HashSet<String>()

        /** Called by the agent for each loaded class. */
        fun record(className: String) {
            synchronized(classes) { classes.add(className) }
        }

        // A copy, so callers can iterate it while record keeps adding names.
        fun classInfo(): HashSet<String> = synchronized(classes) { HashSet(classes) }
    }
}
