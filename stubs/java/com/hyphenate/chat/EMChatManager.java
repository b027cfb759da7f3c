/*
 * Part of the chat-service stand-in: conversations and messages held on this device. Sent
 * messages are stored; deliver() is where a message from another user comes in (the cloud that
 * would send it can't be had here), and it reaches every registered listener.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new ArrayList<>();

    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public EMConversation getConversation(String id, boolean createIfNotExists) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void sendMessage(EMMessage message) {
        getConversation(message.getTo(), true).add(message, false);
    }

    public void deliver(EMMessage message) {
        getConversation(message.getFrom(), true).add(message, true);
        List<EMMessage> list = Collections.singletonList(message);
        for (EMMessageListener listener : new ArrayList<>(listeners)) {
            if (message.getBody() instanceof EMCmdMessageBody) {
                listener.onCmdMessageReceived(list);
            } else {
                listener.onMessageReceived(list);
            }
        }
    }
}
