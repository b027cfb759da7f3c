/* Part of the chat-service stand-in: the messages exchanged with one user. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds messages in memory; each incoming one counts as unread until all are marked read.
 */
public class EMConversation {
    private final String id;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unread;

    EMConversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnreadMsgCount() {
        return unread;
    }

    public void markAllMessagesAsRead() {
        unread = 0;
    }

    void add(EMMessage message, boolean incoming) {
        messages.add(message);
        if (incoming) unread++;
    }
}
