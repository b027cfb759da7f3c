/* Part of the chat-service stand-in: the app has no groups, so there is nothing to load. */
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
