/* Part of the AndroidEventBus replacement (not served by any registry here). */
package org.simple.eventbus;

public enum ThreadMode {
    MAIN, POST, ASYNC
}
